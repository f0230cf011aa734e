/*
 * Binds a key, a SignalRequest and a list of input futures, and turns a Callable into a
 * PipelineStage over them.
 */
package app.ads4;

import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessingPipeline {
    public final Object key;
    public final SignalRequest renderer;
    public final List futures;

    public ProcessingPipeline(SignalRequest renderer, Object key, List futures) {
        this.renderer = renderer;
        this.key = key;
        this.futures = futures;
    }

    public final PipelineStage createTask(Callable callable) {
        FutureGroup combiner = Futures.immutableCopy(this.futures);
        NullCallable nullCallable = NullCallable.INSTANCE;
        // The same combiner yields two futures: one runs NullCallable on the background executor,
        // and the other runs the given callable on the renderer's executor.
        AsyncTaskFuture inputsDone = combiner.call(Executors2.BACKGROUND, nullCallable);
        return new PipelineStage(this.renderer, this.key, inputsDone, this.futures, combiner.call(this.renderer.executor, callable));
    }
}
