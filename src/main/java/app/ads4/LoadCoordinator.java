/*
 * Maps a loaded request to a rendering future. It opens a web view connection through the loader's
 * timeouts, builds the event handler and component container around that view, attaches the view
 * to the container's native view, and returns a future that tracks the view at the ad's size. The
 * incoming obj is not read; the loader, request info, load context and callback fixed at
 * construction drive every step.
 */
package app.ads4;

public final class LoadCoordinator implements app.ads4.FutureMapper
{

    public final AdRequestLoader sessionHolder;
    public final AdRequestInfo requestInfo;
    public final AdLoadContext config;
    public final Placeholder3 callback;

    public LoadCoordinator(AdRequestLoader adrequestloader, AdRequestInfo adrequestinfo, AdLoadContext adloadcontext,
                    Placeholder3 placeholder3)
    {
        sessionHolder = adrequestloader;
        requestInfo = adrequestinfo;
        config = adloadcontext;
        callback = placeholder3;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws WebViewInitException
    {
        // The connection uses the signal source's executor and the load context's import result.
        AdWebView webView = sessionHolder.timeouts
                .createConnection(sessionHolder.signalSource.executor, requestInfo, config.request.importResult);
        // The request's own timeout is set before the view is wired into any handler.
        webView.setRequestTimeout(requestInfo.requestTimeout);
        // null check on the callback
        callback.getClass();
        // The session starts empty so the event handler can hold it before the container exists;
        // it is filled with the container right after the container is built.
        AdSessionBase adsessionbase1 = new AdSessionBase();
        LoadRequestModule requestModule = new LoadRequestModule(config, requestInfo, null);
        CompositeAdHandler compositeadhandler1 = new CompositeAdHandler(
                new AdEventHandler(sessionHolder.context, sessionHolder.settings, adsessionbase1, requestInfo, webView,
                        sessionHolder.signalSource, sessionHolder.enabled, sessionHolder.rewardListener),
                webView);
        AdComponentContainer adcomponentcontainer = sessionHolder.tokenStore.createSecond(requestModule, compositeadhandler1);
        adsessionbase1.set(adcomponentcontainer);
        // The close listener runs on the direct executor once the container's load future
        // completes.
        adcomponentcontainer.getLoadFuture().addListener(new OverlayCloseListener(webView), Executors2.DIRECT);
        // The reward listener is passed only when the loader is enabled, so the attach step gets
        // null otherwise.
        adcomponentcontainer.getNativeView().attach(webView, true,
                                                                sessionHolder.enabled ? sessionHolder.rewardListener : null);
        adcomponentcontainer.getNativeView();
        AdInfo4 adinfo4 = requestInfo.adInfo;
        // The tracking future is sized by the ad info's width and height and is paired with an
        // AdCleanupAction that holds the web view, request info and container; the loader's
        // executor is passed along.
        return Futures.catchingFuture(ActiveViewHost.startTracking(webView, adinfo4.width, adinfo4.height), new AdCleanupAction(webView, requestInfo, adcomponentcontainer), sessionHolder.executor);
    }

}
