package app.ads4;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the staged calls of an ad request (signals, request parcel, renderer ...). A stage waits
 * for its inputs, runs its steps on the executor, and each call it builds is reported to the
 * LogSink listeners: started when built, then succeeded or failed.
 */
public final class SignalRequest {
    public final Executor executor;
    public final BaseTask2 listeners;

    public SignalRequest(Executor executor, BaseTask2 listeners) {
        this.executor = executor;
        this.listeners = listeners;
    }

    /** A stage that starts once every input future is done; a failed input fails the stage. */
    public final ResponseSpec addStage(Object stage, ListenableFuture... inputs) {
        List list = Collections.unmodifiableList(Arrays.asList(inputs));
        return new ResponseSpec(this, stage, null, list, allDone(list));
    }

    private static ListenableFuture allDone(List inputs) {
        TaskFuture done = new TaskFuture();
        if (inputs.isEmpty()) {
            done.set(null);
            return done;
        }
        AtomicInteger pending = new AtomicInteger(inputs.size());
        for (Object input : inputs) {
            ListenableFuture future = (ListenableFuture) input;
            future.addListener(() -> {
                try {
                    future.get();
                    if (pending.decrementAndGet() == 0) {
                        done.set(null);
                    }
                } catch (java.util.concurrent.ExecutionException e) {
                    done.setException(e.getCause());
                } catch (Throwable t) {
                    done.setException(t);
                }
            }, Executors2.DIRECT);
        }
        return done;
    }

    /** Tells the listeners that the call started, and later whether it succeeded or failed. */
    final SignalCall report(SignalCall call) {
        listeners.post(sink -> ((LogSink) sink).logDebug((SignalStage) call.stage, call.message));
        call.addListener(() -> {
            try {
                call.get();
                listeners.post(sink -> ((LogSink) sink).logVerbose((SignalStage) call.stage, call.message));
            } catch (java.util.concurrent.ExecutionException e) {
                listeners.post(new ExceptionCallback(call, e.getCause()));
            } catch (Throwable t) {
                listeners.post(new ExceptionCallback(call, t));
            }
        }, executor);
        return call;
    }
}
