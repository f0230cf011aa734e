package app.ads4;

/**
 * Plain stand-in for the Open Measurement SDK's verification resource (not rebuilt): a value of
 * WebViewRenderer's pending map; no member of it is read.
 */
public final class SignalValue {
}
