package app.ads4;

/**
 * The engine page's load end: a page that failed to load fails the engine load; a page that loaded
 * waits for the script's "/jsLoaded" (JsLoadedHandler).
 */
public final class PageFinishedHandler {
    public final AdLoader3 loader;
    public final JsEngineFuture callback;
    public final WebViewBridge bridge;

    public PageFinishedHandler(AdLoader3 loader, JsEngineFuture callback, WebViewBridge bridge) {
        this.loader = loader;
        this.callback = callback;
        this.bridge = bridge;
    }

    public void onPageFinished(boolean loaded) {
        if (!loaded) {
            callback.markRejected();
        }
    }
}
