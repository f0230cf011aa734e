package app.ads4;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK's adapter loader that RetrieverProvider and ContextFactory2 build
 * over the context and request parameters (not rebuilt: it would load ads from an ad network, for a
 * format the code does not show). It keeps what it is built with; every load fails "not available".
 */
public final class ContextualLoader implements AdLoader4 {
    public final Context context;
    public final RequestParams requestParams;

    public ContextualLoader(Context context, RequestParams requestParams) {
        this.context = context;
        this.requestParams = requestParams;
    }

    @Override
    public Object loadAdForResult(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest adLoadRequest)
            throws WrappedException4 {
        throw new WrappedException4(new IllegalStateException("Ad loader not available"));
    }

    @Override
    public void loadAd(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest adLoadRequest)
            throws WrappedException4 {
        throw new WrappedException4(new IllegalStateException("Ad loader not available"));
    }
}
