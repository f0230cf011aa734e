package app.ads4;

/**
 * The banner loader's second ad-event listener (BannerAdLoaderProvider's product slot): BannerAdLoader
 * only registers it in the component's ad-event listener set; no member is read.
 */
public interface AdEventReporter {
}
