package app.ads4;

/**
 * The ad inspector's entry point and state. The flick and shake detectors hand it a gesture
 * (dispatch with TriggerType.GESTURE), the "setPolicyViolations" message handler
 * (PolicyViolationListener) stores the ad's policy violations in it, and SnapshotCallable reads
 * the inspector's cached JSON from it under its lock ("{}" and Long.MAX_VALUE are the empty state
 * that code resets to). The inspector itself (its screen and the data it fetches from the ad
 * server) is not rebuilt here, so dispatch only logs the request. Its 7-argument constructor
 * (CompositeProviderFactory: media component, detectors, context, config, signal collector,
 * loader) keeps what it is given; MediaComponent and InterstitialLoader2 are plain stand-ins.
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

    public final MediaComponent mediaComponent;
    public final ShakeDetector shakeDetector;
    public final FlickDetector flickDetector;
    public final android.content.Context context;
    public final AdConfig2 config;
    public final SignalCollector signalCollector;
    public final InterstitialLoader2 loader;

    public AdEventDispatcher(MediaComponent mediaComponent, ShakeDetector shakeDetector,
            FlickDetector flickDetector, android.content.Context context, AdConfig2 config,
            SignalCollector signalCollector, InterstitialLoader2 loader) {
        this.mediaComponent = mediaComponent;
        this.shakeDetector = shakeDetector;
        this.flickDetector = flickDetector;
        this.context = context;
        this.config = config;
        this.signalCollector = signalCollector;
        this.loader = loader;
    }

    public final synchronized boolean isCachingEnabled() {
        return this.cachingEnabled;
    }

    /** Asks for the ad inspector, as the given trigger did. */
    public final void dispatch(EventData event, TriggerType trigger) {
        Logger3.debug("Ad inspector requested (" + trigger + "); it is not available in this build.");
    }
}
