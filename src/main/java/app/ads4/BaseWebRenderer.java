package app.ads4;

import org.json.JSONObject;

/**
 * Plain stand-in for the Open Measurement SDK's ad session state publisher (not rebuilt): the base
 * of WebViewRenderer. It keeps the reference to the web view it publishes to; it sends nothing to
 * it, as the measurement script that would read it is not here.
 */
public abstract class BaseWebRenderer {
    public WebViewReference bridge;

    public abstract void fetchSignals(SignalRequest signalRequest, WebViewBundle webViewBundle);

    public abstract void initialize();

    /** Lets go of the web view reference. */
    public void destroy() {
        this.bridge = null;
    }

    /** Sends nothing: no measurement script runs in the web view. */
    public final void sendSignals(SignalRequest signalRequest, WebViewBundle webViewBundle, JSONObject signals) {
    }
}
