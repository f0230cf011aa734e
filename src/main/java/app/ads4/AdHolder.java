package app.ads4;

/**
 * Holds the ad controller currently shown for one banner load (ListenerDispatcher stores a loaded
 * BannerAdBase here, destroying the one before it, and clears it). Callers lock on the holder itself
 * while they swap the controller.
 */
public final class AdHolder {
    public BaseAdController adController;
}
