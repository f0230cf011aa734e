package app.ads4;

/**
 * The two strings of an ad response that the overlay launchers hand to the ad overlay's info parcel
 * (AdRequestInfo.adUnitInfo); RewardOverlayOpener also loads the fresh reward web view with them.
 */
public final class AdUnitInfo {
    public String primaryValue;
    public String secondaryValue;
}
