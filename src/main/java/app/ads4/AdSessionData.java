package app.ads4;

/**
 * What CompositeProvider provides for one ad session: the adapter, the session tracker, the
 * request parameters, the ad unit id and the scheme and host of the ad's url. No reader of its
 * members is shown, so it only keeps them.
 */
public final class AdSessionData {
    public final LegacyAdapter adapter;
    public final SessionTracker tracker;
    public final AdRequestParams params;
    public final String adUnitId;
    public final String schemeHost;

    public AdSessionData(LegacyAdapter adapter, SessionTracker tracker, AdRequestParams params, String adUnitId, String schemeHost) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.params = params;
        this.adUnitId = adUnitId;
        this.schemeHost = schemeHost;
    }
}
