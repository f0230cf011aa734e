package listeners;

/**
 * What the Unity ads holder (app.ads6.BannerAds.callback) holds: the ad manager's reference
 * (app.ads2.OuterRef).
 */
public interface AdCallbackHolder {
}
