package app.ads4;

import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessingPipeline {
    public final Object key;
    public final TaskScheduler renderer;
    public final List futures;

    public ProcessingPipeline(TaskScheduler renderer, StageKey key, List futures) {
        this.renderer = renderer;
        this.key = key;
        this.futures = futures;
    }

    /**
     * Both tasks come from one combiner. NullCallable runs on the default executor, and the given
     * callable runs on the renderer's executor.
     */
    public final PipelineStage createTask(Callable callable) {
        FutureGroup combiner = v02.class_(this.futures);
        NullCallable nullCallable = NullCallable.INSTANCE;
        CombinedFuture inputsDone = combiner.call(Executors2.BACKGROUND, nullCallable);
        return new PipelineStage(this.renderer, this.key, inputsDone, this.futures, combiner.call(this.renderer.executor, callable));
    }
}
