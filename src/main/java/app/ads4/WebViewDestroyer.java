package app.ads4;

import android.webkit.WebView;

/**
 * WebViewRenderer's delayed teardown: takes the renderer's web view when it is built (the renderer
 * clears its field at once) and destroys it when it runs.
 */
public final class WebViewDestroyer implements Runnable {
    private final WebView webView;

    public WebViewDestroyer(WebViewRenderer renderer) {
        this.webView = renderer.webView;
    }

    @Override
    public final void run() {
        if (this.webView != null) {
            this.webView.destroy();
        }
    }
}
