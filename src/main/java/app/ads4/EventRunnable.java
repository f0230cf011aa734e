package app.ads4;

/**
 * What WebViewBridge.onEvent posts to the main thread: the event is handed to the bridge's web view
 * there (kind 0, the only kind the code builds).
 */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final WebViewBridge bridge;
    public final String event;

    public EventRunnable(int kind, WebViewBridge bridge, String event) {
        this.kind = kind;
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public final void run() {
        bridge.webView.onEvent(event);
    }
}
