package app.ads4;

/**
 * The handle of a loaded ad's component: PauseAction hands its value on once the web view is
 * paused (RewardRequestBuilder passes the component its ad is loaded into).
 */
public interface AdManagerHandle {
    Object getValue();
}
