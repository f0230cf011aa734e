package app.ads4;

import org.json.JSONObject;

/**
 * Sends a video active-view report to the notifier's web view on the notifier's executor.
 * Choice (the body is not shown): the same message ActionRunnable kind 2 sends for the active-view
 * tracker ("AFMA_updateActiveView"). VideoActiveViewNotifier's line passes kind 0, the one kind a
 * site builds; nothing reads it, so it is not kept.
 */
public final class NotifyWebViewRunnable implements Runnable {
    public final VideoActiveViewNotifier notifier;
    public final JSONObject data;

    public NotifyWebViewRunnable(int kind, VideoActiveViewNotifier notifier, JSONObject data) {
        this.notifier = notifier;
        this.data = data;
    }

    @Override
    public final void run() {
        this.notifier.webView.logEvent("AFMA_updateActiveView", this.data);
    }
}
