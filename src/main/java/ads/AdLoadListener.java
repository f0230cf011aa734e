package ads;

/**
 * What the engine tells a scar loader about one ad: its placement (the key loaded ads are kept
 * under), the AdMob unit that serves it and the ad string of its bid.
 */
public final class AdLoadListener {
    public final String placementId;
    public final String adString;
    private final String adUnitId;

    public AdLoadListener(String placementId, String adUnitId, String adString) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
