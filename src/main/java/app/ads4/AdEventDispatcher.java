package app.ads4;

/**
 * The ad inspector's entry point and state. The flick and shake detectors hand it a gesture
 * (dispatch with TriggerType.GESTURE), the "setPolicyViolations" message handler
 * (PolicyViolationListener) stores the ad's policy violations in it, and SnapshotCallable reads
 * the inspector's cached JSON from it under its lock ("{}" and Long.MAX_VALUE are the empty state
 * that code resets to). The inspector itself (its screen and the data it fetches from the ad
 * server) is not rebuilt here, so dispatch only logs the request. Its 7-argument constructor
 * (CompositeProviderFactory: media component, detectors, context, config, signal collector,
 * loader) waits on MediaComponent, which is not written (InterstitialLoader2 is a plain stand-in).
 */
public final class AdEventDispatcher implements FlickListener, ShakeListener {
    /** The ad's policy violations as the ad reported them; written under this object's lock. */
    public String policyViolations;
    /** The inspector's last JSON, "{}" when there is none. */
    public String cachedJson = "{}";
    /** When cachedJson expires, in wall-clock seconds. */
    public long expirySeconds = Long.MAX_VALUE;
    /** Whether the inspector was set up for this app. */
    public boolean wasSet;
    /** Whether cachedJson is kept for the signals; nothing in this build turns it on. */
    public boolean cachingEnabled;

    public final synchronized boolean isCachingEnabled() {
        return this.cachingEnabled;
    }

    /** Asks for the ad inspector, as the given trigger did. */
    public final void dispatch(EventData event, TriggerType trigger) {
        Logger3.debug("Ad inspector requested (" + trigger + "); it is not available in this build.");
    }
}
