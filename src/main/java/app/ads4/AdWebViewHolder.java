package app.ads4;

/** Holds an ad web view for whoever hands it gmsgs (UrlHandler; RunnableTask2 kind 1 passes each gmsg URL to the held view's client). */
public final class AdWebViewHolder {
    public final AdWebView webView;

    public AdWebViewHolder(AdWebView webView) {
        this.webView = webView;
    }
}
