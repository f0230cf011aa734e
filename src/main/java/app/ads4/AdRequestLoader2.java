/*
 * Offers an ad load path for responses that carry ad data. canLoad accepts a response only when
 * its adInfo and that adInfo's data are both non-null. loadAd then hands the request and response
 * to an AdLoadTask that runs on the stored executor. Its other fields are not read here and are
 * likely reached by AdLoadTask through the loader it receives.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestLoader2 implements AdRequestHandler3 {
    public final Context context;
    public final RequestParams requestParams;
    public final Executor executor;
    public final AdManagerFactory adManagerFactory;
    public final AdRequestParams adRequestParams;
    public final Function function;

    public AdRequestLoader2(RequestParams requestParams, Context context, Executor executor, AdManagerFactory adManagerFactory, AdRequestParams adRequestParams, Function function) {
        this.context = context;
        this.requestParams = requestParams;
        this.executor = executor;
        this.adManagerFactory = adManagerFactory;
        this.adRequestParams = adRequestParams;
        this.function = function;
    }

    @Override
    public final boolean canLoad(AdLoadContext request, AdRequestInfo response) {
        AdInfo4 adInfo = response.adInfo;
        // A null adInfo is checked first, so a response without one gives false instead of a
        // NullPointerException.
        return adInfo != null && adInfo.data != null;
    }

    @Override
    public final ListenableFuture loadAd(AdLoadContext request, AdRequestInfo response) {
        // Chains AdLoadTask after a future that is already done with null, so the task runs on
        // this.executor and not on the caller's thread.
        return Futures.transformAsync(Futures.immediateValueFuture(null), new AdLoadTask(this, request, response), this.executor);
    }
}
