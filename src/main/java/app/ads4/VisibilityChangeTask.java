package app.ads4;

/**
 * Posts an ad video view's window visibility as the string "true" or "false", as WindowFocusNotifier
 * does for focus (event and key names are the ad library's, found by a library lookup).
 */
public final class VisibilityChangeTask implements Runnable {
    public final AdVideoView view;
    public final boolean visible;

    public VisibilityChangeTask(AdVideoView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        this.view.sendEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
    }
}
