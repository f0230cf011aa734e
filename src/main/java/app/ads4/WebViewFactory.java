/*
 * Builds a new ad web view on each getValue call from settings captured at construction. The
 * context is wrapped, a WebViewDelegate is built over the stored settings and framed in an
 * AdWebViewFrame, and then the web view and chrome clients are installed. Socket traffic this
 * thread creates during construction is tagged through TrafficStats.
 */
package app.ads4;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcnn;

public final class WebViewFactory implements MapWrapper {
    public final Context context;
    public final AdSizeParams adConfig;
    public final String baseUrl;
    public final boolean enableJs;
    public final boolean isDefault;
    public final ClientConfig viewFactory;
    public final TouchEventHolder signals;
    public final AdConfig2 clock;
    public final zzl adRequest;
    public final zza adListener;
    public final ClearcutLogger renderer;
    public final AdRequestInfo request;
    public final ImportResult params;

    public WebViewFactory(Context context,
                                   AdSizeParams adConfig,
                                   String baseUrl,
                                   boolean enableJs,
                                   boolean isDefault,
                                   ClientConfig viewFactory,
                                   TouchEventHolder signals,
                                   AdConfig2 clock,
                                   AdRequestHandle adRequest,
                                   zza adListener,
                                   ClearcutLogger renderer,
                                   AdRequestInfo request,
                                   ImportResult params) {
        this.context = context;
        this.adConfig = adConfig;
        this.baseUrl = baseUrl;
        this.enableJs = enableJs;
        this.isDefault = isDefault;
        this.viewFactory = viewFactory;
        this.signals = signals;
        this.clock = clock;
        this.adRequest = adRequest;
        this.adListener = adListener;
        this.renderer = renderer;
        this.request = request;
        this.params = params;
    }

    @Override
    public final Object getValue() {
        WebViewHost webView;
        try {
            // The tag applies only to this thread; the finally block clears it even when
            // construction throws, so it doesn't spill onto later work on the thread.
            TrafficStats.setThreadStatsTag(264);
            int flags = WebViewDelegate.DEFAULT_FLAGS;
            WebViewContext webViewContext = new WebViewContext(context);
            WebViewDelegate delegate = new WebViewDelegate(webViewContext, adConfig, baseUrl, enableJs, viewFactory, signals, clock, adRequest, adListener, renderer, request, params);
            webView = new AdWebViewFrame(delegate);
            // isDefault reaches only the web view client, not the delegate, while the renderer
            // goes to both.
            webView.setWebViewClient(zzt.zzq().createWebViewClient(webView, renderer, isDefault));
            // The chrome client is built around the same frame it is installed on.
            webView.setWebChromeClient(new zzcnn(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }

        return webView;
    }
}
