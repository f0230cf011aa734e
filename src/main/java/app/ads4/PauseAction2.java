/*
 * A function that ignores its input, pauses a web-view ad and then returns whatever the supplier
 * yields.
 */
package app.ads4;

public final class PauseAction2 implements Function {

    public final ResultSupplier resultSupplier;
    public final AdWebView service;
    public final AdRequestInfo state;

    public final Object apply(Object input) {
        AdWebView webView = this.service;
        AdRequestInfo requestInfo = this.state;
        ResultSupplier supplier = this.resultSupplier;
        // Disabling happens only for enabled requests; suspend and onPause always run, and both
        // finish before the supplier is asked for a result.
        if (requestInfo.enabled) {
            webView.disable();
        }
        webView.suspend();
        webView.onPause();
        return supplier.get();
    }

    public PauseAction2(AdWebView webViewAd, AdRequestInfo adRequestInfo, ResultSupplier resultSupplier) {
        this.service = webViewAd;
        this.state = adRequestInfo;
        this.resultSupplier = resultSupplier;
    }
}
