/*
 * Maps an upstream result into a future for an ad rendered in a web view. apply sizes a web view
 * from the request's ad sizes and builds a session around it. It attaches the web view to the
 * session's bridge and returns the active-view host's future for that web view at the ad's width
 * and height, with failures handled by a SessionCallback.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzq;

public final class RtbAdLoader implements FutureMapper {
    public final RtbLoaderDeps deps;
    public final AdLoadContext loadContext;
    public final AdRequestInfo requestInfo;

    public RtbAdLoader(RtbLoaderDeps deps, AdLoadContext loadContext, AdRequestInfo requestInfo) {
        this.deps = deps;
        this.loadContext = loadContext;
        this.requestInfo = requestInfo;
    }

    @Override
    public final ListenableFuture apply(final Object obj) throws WebViewInitException {
        RtbLoaderDeps deps = this.deps;
        AdLoadContext loadContext = this.loadContext;
        AdRequestInfo requestInfo = this.requestInfo;
        zzq adSize = AdUtils.createBanner(deps.context, requestInfo.adSizes);
        AdWebView webView = deps.webViewFactory.create(adSize, requestInfo, loadContext.request.importResult);
        // The same web view fills both of ViewState's first two slots, and the adapter name is
        // null.
        SessionGraph session = deps.sessionFactory.build(new AdapterConfig(
                        loadContext,
                        requestInfo,
                        null),
                new ViewState(
                        webView,
                        webView,
                        AdUtils.sizeOf(adSize),
                        requestInfo.adUnitId,
                        requestInfo.settings,
                        requestInfo.timeout));

        BridgeAdapter bridge = session.getSessionState();
        bridge.attach(webView, false, null);

        // OverlayDismissListener runs on the background executor once the session's track request
        // completes.
        session.getTrackRequest().addListener(new OverlayDismissListener(webView), Executors2.BACKGROUND);

        session.getSessionState();
        AdInfo4 adInfo = requestInfo.adInfo;
        ListenableFuture future = ActiveViewHost.create(webView, adInfo.width, adInfo.height);

        // Failures of the active-view future are recovered through the session callback on the
        // background executor.
        return Futures.catchingFuture(
                future,
                new SessionCallback(session),
                Executors2.BACKGROUND);
    }
}
