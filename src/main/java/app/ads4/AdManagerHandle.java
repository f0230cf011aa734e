package app.ads4;

/**
 * The handle of a loaded ad's component: PauseAction hands its value on once the web view is
 * paused (RewardRequestBuilder passes the component its ad is loaded into).
 */
public interface AdManagerHandle {
    Object getValue();

    /** What the ad's overlay is opened with (the overlay launchers hand it to the overlay's info parcel). */
    OverlayData getOverlayData();
}
