package app.measurement;

import api.client.internal.PendingResultTracker2;

import app.callbacks.Listener;
import app.callbacks.Notifier;
import app.measurement3.ProviderSingleton;
import app.result.SplashListener;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CoroutineState
    implements ValueSupplier, Listener, x1.mC
{

    public static final CoroutineState INSTANCE = new CoroutineState();

    public static final u4.rl UNDEFINED = new u4.rl("UNDEFINED");

    public static final u4.rl REUSABLE_CLAIMED = new u4.rl("REUSABLE_CLAIMED");

    public CoroutineState() {}

    // Resumes the continuation, dispatching it when its dispatcher requires it.
    public static final void resumeCancellable(z3.xb continuation, Object result, g4.go onCancellation) {
        if (continuation instanceof u4.qH) {
            u4.qH dispatched = (u4.qH) continuation;
            // A non-null exception marks the result as failed. It is then stored as a p4.NB, and
            // onCancellation is attached only to successful results.
            Throwable exception = w3.vB.do__2(result);
            boolean cancelled = false;
            Object state;
            if (exception == null) {
                if (onCancellation != null) {
                    state = new p4.ld(onCancellation, result);
                } else {
                    state = result;
                }
            } else {
                state = new p4.NB(false, exception);
            }
            // The state and switch_ are written before the task is handed to the dispatcher.
            if (dispatched.throws_.isDispatchNeeded(dispatched.getContext())) {
                dispatched.extends_ = state;
                dispatched.switch_ = 1;
                dispatched.throws_.dispatch(dispatched.getContext(), dispatched);
            } else {
                p4.qT eventLoop = p4.kI.do__2();
                // 4294967296 is 2^32. At or above it, the task is queued on the event loop instead
                // of running inline.
                if (eventLoop.do__2 >= 4294967296L) {
                    dispatched.extends_ = state;
                    dispatched.switch_ = 1;
                    eventLoop.default_(dispatched);
                } else {
                    // Every exit from this branch is paired with eventLoop.throws_(), including
                    // the rethrow of a fatal error.
                    eventLoop.extends_(true);
                    try {
                        p4.Uv job = dispatched.getContext().get(p4.Uv.zN.do__2);
                        // When the job reports false from new_(), the continuation is resumed with
                        // the cancellation cause instead of the result.
                        if (job != null && !job.new_()) {
                            CancellationException cause = job.break_();
                            dispatched.do__2(state, cause);
                            dispatched.resumeWith(fZ.do__2(cause));
                            cancelled = true;
                        }
                        if (!cancelled) {
                            z3.xb delegate = dispatched.default_;
                            Object countOrElement = dispatched.finally_;
                            z3.id context = delegate.getContext();
                            Object oldValue = u4.Sq.if__2(context, countOrElement);
                            p4.tF undispatched;
                            // The context value is restored in finally, but only when no
                            // undispatched record exists or its r() returns true.
                            if (oldValue != u4.Sq.do__2) {
                                undispatched = p4.Sq.if__2(delegate, context, oldValue);
                            } else {
                                undispatched = null;
                            }
                            try {
                                dispatched.default_.resumeWith(result);
                                app.lazy2.TU unit = app.lazy2.TU.do__2;
                            } finally {
                                if (undispatched == null || undispatched.r()) {
                                    u4.Sq.do__2(context, oldValue);
                                }
                            }
                        }
                        // Drains queued tasks until finally_ returns false.
                        while (eventLoop.finally_()) {}
                    } catch (Throwable e) {
                        try {
                            // Errors from running inline go to goto_. If that throws too, the
                            // event loop is released before the rethrow.
                            dispatched.goto_(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.throws_();
                            throw fatal;
                        }
                    }
                    eventLoop.throws_();
                }
            }
        } else {
            // Other continuation types are resumed directly, without a dispatch check.
            continuation.resumeWith(result);
        }
    }

    /**
     * Hides the loading view and shows the content and action views (8 is View.GONE, 0 is
     * View.VISIBLE). Does nothing while no notifier is registered, and the message is not read.
     */
    public void onComplete(String message) {
        Notifier notifier = CallbackRegistry.notifier;
        if (notifier != null) {
            SplashListener listener = (SplashListener) notifier;
            listener.binding.loadingView.setVisibility(8);
            listener.binding.contentView.setVisibility(0);
            listener.binding.actionView.setVisibility(0);
        }
    }

    /**
     * Supplies the queue held by the shared ProviderSingleton instance.
     */
    @Override public final Object get2() {
        List list = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getQueue();
    }

    public CoroutineState(PendingResultTracker2 tracker) {}

    /**
     * Returns a new empty ArrayDeque on each call.
     */
    @Override
    public Object for_() {
        return new ArrayDeque<>();
    }

}
