package app.ads4;

/** An ad view that is a web view; NativeAdBridge.recordCustomClickGesture tells the engine whether the bound view is one. */
public interface WebAdView extends AdViewBinder {
}
