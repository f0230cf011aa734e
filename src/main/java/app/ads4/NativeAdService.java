package app.ads4;

import android.content.Context;

/**
 * The native ad service record ServiceFactory17 builds from its five suppliers: the app context,
 * the ad's web view, the request info, the ad config and the identity header dispatcher.
 */
public final class NativeAdService {
    public final Context context;
    public final AdWebView webView;
    public final AdRequestInfo requestInfo;
    public final AdConfig2 config;
    public final HeaderSource identityDispatcher;

    public NativeAdService(Context context, AdWebView webView, AdRequestInfo requestInfo,
            AdConfig2 config, HeaderSource identityDispatcher) {
        this.context = context;
        this.webView = webView;
        this.requestInfo = requestInfo;
        this.config = config;
        this.identityDispatcher = identityDispatcher;
    }
}
