package app.measurement;

import api.client.internal.PendingResultTracker2;

import app.callbacks.Listener;
import app.callbacks.Notifier;
import app.measurement3.ProviderSingleton;
import app.result.SplashListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CoroutineState
    implements ValueSupplier, Listener, x1.mC
{

    public static final CoroutineState INSTANCE = new CoroutineState();

    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");

    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public CoroutineState() {}

    // Resumes the continuation, dispatching it when its dispatcher requires it.
    public static final void resumeCancellable(Continuation continuation, Object result, Function1 onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // A non-null exception marks the result as failed. It is then stored as a CompletedExceptionally, and
            // onCancellation is attached only to successful results.
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            boolean cancelled = false;
            Object state;
            if (exception == null) {
                if (onCancellation != null) {
                    state = new CompletedWithCancellation(result, onCancellation);
                } else {
                    state = result;
                }
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            // The state and resumeMode are written before the task is handed to the dispatcher.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                // 4294967296 is 2^32. At or above it, the task is queued on the event loop instead
                // of running inline.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched._state = state;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // Every exit from this branch is paired with eventLoop.decrementUseCount(true), including
                    // the rethrow of a fatal error.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = (Job) dispatched.getContext().get(Job.Key);
                        // When the job is no longer active, the continuation is resumed with
                        // the cancellation cause instead of the result.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            dispatched.cancelCompletedResult$kotlinx_coroutines_core(state, cause);
                            dispatched.resumeWith(ResultKt.createFailure(cause));
                            cancelled = true;
                        }
                        if (!cancelled) {
                            Continuation delegate = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = delegate.getContext();
                            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine undispatched;
                            // The context value is restored in finally, but only when no
                            // undispatched record exists or its clearThreadContext() returns true.
                            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                                undispatched = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
                            } else {
                                undispatched = null;
                            }
                            try {
                                dispatched.continuation.resumeWith(result);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Drains queued tasks until none is left.
                        while (eventLoop.processUnconfinedEvent()) {}
                    } catch (Throwable e) {
                        try {
                            // Errors from running inline go to handleFatalException. If that throws too, the
                            // event loop is released before the rethrow.
                            dispatched.handleFatalException$kotlinx_coroutines_core(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // Other continuation types are resumed directly, without a dispatch check.
            continuation.resumeWith(result);
        }
    }

    /**
     * Hides the splash screen's loading view and shows its retry card and error text (8 is
     * View.GONE, 0 is View.VISIBLE). Does nothing while no notifier is registered, and the message is not read.
     */
    public void onComplete(String message) {
        Notifier notifier = LinkOpener.callback;
        if (notifier != null) {
            SplashListener listener = (SplashListener) notifier;
            listener.host.progressBar.setVisibility(8);
            listener.host.retryCard.setVisibility(0);
            listener.host.connectionErrorText.setVisibility(0);
        }
    }

    /**
     * Supplies the queue held by the shared ProviderSingleton instance.
     */
    @Override public final Object get() {
        List list = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getBreakCount();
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
