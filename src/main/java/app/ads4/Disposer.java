package app.ads4;

/**
 * OverlayListenerDelegate's last destroy action on its adLoadedListener, after that listener's own
 * onDestroy. Which call it makes is not shown (ExtraSink declares none left), so it makes none (a
 * choice, as ResultCallback3's kinds).
 */
public final class Disposer implements AdListenerCallback {
    public static final Disposer INSTANCE = new Disposer();

    private Disposer() {
    }

    @Override
    public final void onEvent(Object listener) {
    }
}
