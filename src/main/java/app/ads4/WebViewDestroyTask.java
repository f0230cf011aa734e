package app.ads4;

/**
 * InterstitialShower's async release of an ad web view that never showed (its finalize, with
 * Flags2.ASYNC_WEBVIEW_DESTROY on, `ShowTask(adWebView, 0)`): destroys the view on the
 * executor it is run on.
 */
public final class WebViewDestroyTask implements Runnable {
    public final AdWebView adWebView;

    public WebViewDestroyTask(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final void run() {
        this.adWebView.destroy();
    }
}
