/*
 * Runs an ad signal request as a Callable: call() builds an AdapterConfig from the stored load
 * context and request info, submits it with a callback pair to the provider's config, and blocks
 * on the returned future until a DispatchTask3 arrives. The result is checked non-null before it
 * is returned.
 */
package app.ads4;

import java.util.concurrent.Callable;

public final class ComputeCallable implements Callable {

    public final AdSignalProvider signalProvider;

    public final AdRequestInfo requestInfo;

    public final AdLoadContext loadContext;

    public ComputeCallable(AdSignalProvider adSignalProviders, AdLoadContext adLoadContext, AdRequestInfo adRequestInfo) {
        this.signalProvider = adSignalProviders;
        this.loadContext = adLoadContext;
        this.requestInfo = adRequestInfo;
    }

    @Override
    public final Object call() {
        AdSignalProvider adSignalProviders = this.signalProvider;
        AdLoadContext loadContext = this.loadContext;
        AdRequestInfo adRequestInfo = this.requestInfo;
        AdapterConfig adapterConfig = new AdapterConfig(loadContext, adRequestInfo, null);
        DispatchTask3 task = (DispatchTask3) adSignalProviders.config.submit(adapterConfig,
                new CallbackPair(((AdRequestParams) loadContext.request.params).getAdViewOptions(), new AdSignalCallback(adSignalProviders, loadContext, adRequestInfo, 0))).future.get();
        Preconditions2.requireNonNull(task);
        return task;
    }
}
