package app.ads4;

/**
 * Makes the loaded ad's result once its web view is ready (AdCleanupAction returns it after
 * pausing the view; LoadCoordinator passes the ad's component container).
 */
public interface AdResultFactory {
    Object createResult();
}
