/*
 * Runnable that reports a window-focus change to an AdVideoView as a windowFocusChanged event,
 * with hasWindowFocus set to the string true or false.
 */
package app.ads4;

public final class WindowFocusNotifier implements Runnable {
    public final AdVideoView target;
    public final boolean hasFocus;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.sendEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.hasFocus));
    }

    public WindowFocusNotifier(AdVideoView adVideoView, boolean hasFocus) {
        this.target = adVideoView;
        this.hasFocus = hasFocus;
    }
}
