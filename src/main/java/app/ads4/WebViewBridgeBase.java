package app.ads4;

/**
 * The base of the publishers that talk to an ad's WebView: it holds that WebView weakly in bridge
 * (WebViewBridge2 wraps the WebView it is given).
 */
public abstract class WebViewBridgeBase {
    public ViewWeakRef bridge;
}
