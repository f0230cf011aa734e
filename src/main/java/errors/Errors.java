package errors;

import ads.AdLoadListener;

/** A scar load or show error of one placement. */
public final class Errors {
    public final String placementId;
    public final String message;

    public Errors(String placementId, String message) {
        this.placementId = placementId;
        this.message = message;
    }

    /** The load could not start: no query info was collected for the placement. */
    public static Errors loadError(AdLoadListener ad) {
        return new Errors(ad.placementId, "No query info for placement " + ad.placementId);
    }

    /** Show was asked before the placement's ad loaded. */
    public static Errors showError(AdLoadListener ad) {
        return new Errors(ad.placementId, "Ad not loaded for placement " + ad.placementId);
    }
}
