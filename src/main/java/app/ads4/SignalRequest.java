package app.ads4;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Builds the staged calls of an ad request (signals, request parcel, renderer ...). A stage waits
 * for its inputs and runs its task on the executor (ProcessingPipeline), and each call it builds is
 * reported to the LogSink listeners: started when built, then succeeded or failed.
 */
public final class SignalRequest {
    public final Executor executor;
    public final BaseTask2 listeners;

    public SignalRequest(Executor executor, BaseTask2 listeners) {
        this.executor = executor;
        this.listeners = listeners;
    }

    /** A stage over the given input futures; its task runs once every input has succeeded. */
    public final ProcessingPipeline addStage(Object stage, ListenableFuture... inputs) {
        return new ProcessingPipeline(this, stage, Arrays.asList(inputs));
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
