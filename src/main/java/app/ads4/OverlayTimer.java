package app.ads4;

/**
 * The overlay controller paired with the clock, as ProviderFactory4 (kind 1) provides it; no member
 * of it is read anywhere, so it only holds the two.
 */
public final class OverlayTimer {
    public final OverlayController controller;
    public final util.Clock clock;

    public OverlayTimer(OverlayController controller, util.Clock clock) {
        this.controller = controller;
        this.clock = clock;
    }
}
