package app.ads4;

/**
 * The action InterstitialShower posts to its ListenerWrapper once the ad is installed: each
 * listener (an AdShowListener, as the same show's opened event casts it) is told the ad closed.
 * Which listener call it makes the code does not show: onAdClosed is inferred from its name.
 */
public final class AdClosedSignal implements GmsgListener {
    public static final AdClosedSignal INSTANCE = new AdClosedSignal();

    private AdClosedSignal() {
    }

    @Override
    public final void onEvent(Object listener) {
        ((AdShowListener) listener).onAdClosed();
    }
}
