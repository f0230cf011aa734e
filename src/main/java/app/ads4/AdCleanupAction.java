/*
 * Turns an ad web view quiet and then yields a new result from the factory; the argument passed to
 * apply is ignored.
 */
package app.ads4;

public final class AdCleanupAction implements Function {
    public final AdWebView webView;
    public final AdRequestInfo requestInfo;
    public final AdResultFactory resultFactory;

    public AdCleanupAction(AdWebView adWebView, AdRequestInfo adRequestInfo, AdResultFactory factory) {
        this.webView = adWebView;
        this.requestInfo = adRequestInfo;
        this.resultFactory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        AdWebView adWebView = this.webView;
        AdRequestInfo adRequestInfo = this.requestInfo;
        AdResultFactory factory = this.resultFactory;
        // Disable runs only for enabled requests, while suspend and onPause run on every call, in
        // that order, before the result is created.
        if (adRequestInfo.enabled) {
            adWebView.disable();
        }
        adWebView.suspend();
        adWebView.onPause();
        return factory.createResult();
    }
}
