/*
 * Chain step that reports a BaseAdController result to a LoadCallback and then continues with the
 * stored pending future, limited by the rendering timeout on the config's scheduler.
 */
package app.ads4;

import java.util.concurrent.TimeUnit;

public final class SignalChainStep implements FutureMapper {
    public final SchedulerHolder config;
    public final LoadCallback listener;
    public final ListenableFuture pending;

    public SignalChainStep(SchedulerHolder config, LoadCallback listener, ListenableFuture pending) {
        this.config = config;
        this.listener = listener;
        this.pending = pending;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        final SchedulerHolder config = this.config;
        final LoadCallback listener = this.listener;
        final ListenableFuture pending = this.pending;
        BaseAdController baseAdController = (BaseAdController) obj;
        // Throws NullPointerException at once when config is null, before the listener is told
        // anything.
        config.getClass();
        if (baseAdController != null) {
            listener.onSuccess2(baseAdController);
        }
        // The incoming value is not returned; the chain goes on with pending, bounded by
        // renderingTimeout, read as milliseconds each time apply runs.
        return Futures.withTimeout(pending, (Long) RenderingConfig.renderingTimeout.resolve(), TimeUnit.MILLISECONDS, config.scheduler);
    }
}
