package app.ads4;

/**
 * The request record an ad's data bundle carries (AdDataBundle.trackers): the ad's request info,
 * the adapter it was loaded with, the tracker that records the request, the ad's config and the
 * app's identifier, as the component graphs build it for each ad.
 */
public final class TrackerSet {
    public final AdRequestInfo requestInfo;
    public final String adapterName;
    public final AdRequestTracker tracker;
    public final ImportResult adConfig;
    public final String appId;

    public TrackerSet(AdRequestInfo requestInfo, String adapterName, AdRequestTracker tracker, ImportResult adConfig, String appId) {
        this.requestInfo = requestInfo;
        this.adapterName = adapterName;
        this.tracker = tracker;
        this.adConfig = adConfig;
        this.appId = appId;
    }
}
