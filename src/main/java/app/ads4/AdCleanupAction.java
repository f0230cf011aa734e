package app.ads4;

public final class AdCleanupAction implements ResultFunction {
    public final AdWebView webView;
    public final AdRequestInfo requestInfo;
    public final AdResultFactory resultFactory;

    public AdCleanupAction(AdWebViewWrapper adWebView, AdRequestInfo adRequestInfo, AdResultFactory factory) {
        this.webView = adWebView;
        this.requestInfo = adRequestInfo;
        this.resultFactory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        AdWebView adWebView = this.webView;
        AdRequestInfo adRequestInfo = this.requestInfo;
        AdResultFactory factory = this.resultFactory;
        if (adRequestInfo.shouldReset) {
            adWebView.reset();
        }
        adWebView.suspend();
        adWebView.onPause();
        return factory.createResult();
    }
}
