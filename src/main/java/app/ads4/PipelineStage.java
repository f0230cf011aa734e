package app.ads4;

import java.util.List;

/**
 * A stage of a SignalRequest: its stage, the future that is done once its inputs are, the input
 * futures and the future of its result so far. apply and transform add a step (a function, or a
 * mapper giving a future) run on the request's executor; build makes the SignalCall and reports it
 * to the request's LogSinks.
 */
public final class PipelineStage {
    public final SignalRequest request;
    public final Object stage;
    public final ListenableFuture inputsDone;
    public final List inputs;
    public final ListenableFuture future;

    public PipelineStage(SignalRequest request, Object stage, ListenableFuture inputsDone, List inputs,
            ListenableFuture future) {
        this.request = request;
        this.stage = stage;
        this.inputsDone = inputsDone;
        this.inputs = inputs;
        this.future = future;
    }

    public final PipelineStage apply(Function function) {
        return new PipelineStage(request, stage, inputsDone, inputs, Futures.catchingFuture(future, function, request.executor));
    }

    public final PipelineStage transform(FutureMapper mapper) {
        return new PipelineStage(request, stage, inputsDone, inputs, Futures.transformAsync(future, mapper, request.executor));
    }

    /** The call is named after its stage. */
    public final SignalCall build() {
        return request.report(new SignalCall(stage, String.valueOf(stage), future));
    }
}
