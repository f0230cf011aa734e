package app.ads4;

/**
 * Plain stand-in (the ad service's listener call is not rebuilt): the last action
 * OverlayListenerDelegate.onDestroy runs on its adLoadedListener, after that listener's own
 * onDestroy. Which call it makes is not shown, so it makes none.
 */
public final class Disposer implements AdListenerCallback {
    public static final Disposer INSTANCE = new Disposer();

    private Disposer() {
    }

    @Override
    public final void onEvent(Object listener) {
    }
}
