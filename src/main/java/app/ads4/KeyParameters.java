package app.ads4;

/**
 * A module of the ad components: its users only create it (or extend it) and hand it on;
 * NativeAdClickTracker posts its VISIBILITY action.
 */
public class KeyParameters {
    /**
     * Plain stand-in (the ad service's, not rebuilt) for the action NativeAdClickTracker posts to
     * its visibility subscribers on an impression: which call it makes on each subscriber is not
     * shown, so it makes none (as BannerEventAction).
     */
    public static final GmsgListener VISIBILITY = subscriber -> {
    };
}
