package app.ads4;

/**
 * Tells an ad video view's host about its player's surface: kind 0 when it is ready ("surfaceCreated",
 * DispatchTask2), kind 1 when it is gone ("surfaceDestroyed", AdVideoView). The event names are the ad
 * library's, found by a library lookup of its merged video view runnable.
 */
public final class VideoViewRunnable implements Runnable {
    public final AdVideoView view;
    public final int kind;

    public VideoViewRunnable(AdVideoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.sendEvent(this.kind == 0 ? "surfaceCreated" : "surfaceDestroyed");
    }
}
