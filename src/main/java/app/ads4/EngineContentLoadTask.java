package app.ads4;

/**
 * Loads a page into the JS engine's web view on the main thread (JsEngineLoadTask): kind 0 the page
 * made around a script URL, kind 1 given page markup (TaskRunnable3's kind 1, moved here). A URL is
 * loaded by ActionRunnable2's kind 2.
 */
public final class EngineContentLoadTask implements Runnable {
    public final WebViewBridge bridge;
    public final String content;

    /** Both kinds load the content the same way, so the kind is not kept. */
    public EngineContentLoadTask(int kind, WebViewBridge bridge, String content) {
        this.bridge = bridge;
        this.content = content;
    }

    @Override
    public void run() {
        WebViewBridge bridge = this.bridge;
        String html = this.content;
        bridge.webView.loadData(html, "text/html", "UTF-8");
    }
}
