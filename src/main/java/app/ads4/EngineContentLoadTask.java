package app.ads4;

/**
 * Loads the page made around a script URL into the JS engine's web view on the main thread
 * (TaskRunnable5's kind 2, whose site names BridgeLoadTask kind 0, in no file). Given page markup
 * is
 * loaded the same way by TaskRunnable3's kind 1, a URL by ActionRunnable2's kind 2.
 */
public final class EngineContentLoadTask implements Runnable {
    public final WebViewBridge bridge;
    public final String content;

    /** The kind is not kept: run() does one thing. */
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
