package app.ads4;

import org.json.JSONObject;

/**
 * Sends a video active-view report to the notifier's web view on the notifier's executor, as the
 * same message ActionRunnable kind 2 sends for the active-view tracker ("AFMA_updateActiveView").
 * Kind 0 is the one kind a site builds.
 */
public final class NotifyWebViewRunnable implements Runnable {
    public final int kind;
    public final VideoActiveViewNotifier notifier;
    public final JSONObject data;

    public NotifyWebViewRunnable(int kind, VideoActiveViewNotifier notifier, JSONObject data) {
        this.kind = kind;
        this.notifier = notifier;
        this.data = data;
    }

    @Override
    public final void run() {
        this.notifier.webView.logEvent("AFMA_updateActiveView", this.data);
    }
}
