/*
 * Decides whether an ad request can be served and loads it on an executor. canLoad needs the
 * request parameters to carry ad view options and the signal source to accept the same request.
 * loadAd only packages this provider and its two arguments into a ComputeCallable, hands that to
 * the executor and returns the executor's future.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

public final class AdSignalProvider implements AdRequestHandler3 {
    public final AdLoadListener timeoutPolicy;
    public final AdRequestLoader2 signalSource;
    public final ScheduledExecutorService scheduler;
    public final RequestParams config;
    public final ExecutorWithFuture executor;

    public AdSignalProvider(RequestParams config, AdRequestLoader2 signalSource, AdLoadListener timeoutPolicy, ScheduledExecutorService scheduler, Scheduler executor) {
        super();
        this.config = config;
        this.signalSource = signalSource;
        this.timeoutPolicy = timeoutPolicy;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture loadAd(AdLoadContext loadContext, AdRequestInfo requestInfo) {
        // Nothing loads on the calling thread. The callable receives this provider and both
        // arguments, and the caller gets back only the executor's future.
        return this.executor.submitTask(new ComputeCallable(this, loadContext, requestInfo));
    }

    @Override
    public final boolean canLoad(AdLoadContext context, AdRequestInfo request) {
        // Only handled when ad view options are present and the delegate accepts the request.
        return ((AdRequestParams) context.request.params).getAdViewOptions() != null
                && this.signalSource.canLoad(context, request);
    }
}
