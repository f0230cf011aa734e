package app.ads4;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * A stage of a SignalRequest being built: its stage, its name (the stage's name when none is
 * given), the input futures it waits on and the future of its result so far. then adds a step;
 * build makes the SignalCall and reports it.
 */
public final class ResponseSpec {
    public final SignalRequest request;
    public final Object stage;
    public final String name;
    public final List inputs;
    public final ListenableFuture future;

    public ResponseSpec(SignalRequest request, Object stage, String name, List inputs, ListenableFuture future) {
        this.request = request;
        this.stage = stage;
        this.name = name;
        this.inputs = inputs;
        this.future = future;
    }

    /** Runs step on the request's executor once the result so far is done, and gives its value. */
    public final ResponseSpec then(Callable step) {
        ListenableFuture previous = this.future;
        TaskFuture next = new TaskFuture();
        previous.addListener(() -> {
            try {
                previous.get();
                next.set(step.call());
            } catch (ExecutionException e) {
                next.setException(e.getCause());
            } catch (Throwable t) {
                next.setException(t);
            }
        }, request.executor);
        return new ResponseSpec(request, stage, name, inputs, next);
    }

    public final SignalCall build() {
        String callName = name != null ? name : String.valueOf(stage);
        return request.report(new SignalCall(stage, callName, future));
    }
}
