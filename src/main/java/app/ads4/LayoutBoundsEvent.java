package app.ads4;

/**
 * Tells each ResultCallback5 of a listener set the ad view's current LayoutBounds (AdViewTracker
 * posts one for every bounds update it gets, forwarding it to the listeners it was given).
 */
public final class LayoutBoundsEvent implements Applicator {
    public final LayoutBounds bounds;

    public LayoutBoundsEvent(LayoutBounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public final void accept(Object obj) {
        ((ResultCallback5) obj).onResult(this.bounds);
    }
}
