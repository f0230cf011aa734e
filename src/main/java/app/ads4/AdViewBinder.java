package app.ads4;

/** The view a native ad is bound to (SuperTree.adView); NativeAdBridge only tests it for null and for WebAdView. */
public interface AdViewBinder {
}
