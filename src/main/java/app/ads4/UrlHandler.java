package app.ads4;

/** The handler of the gmsg URLs an ad sends for one web view (RunnableTask2 kind 1 hands each URL to the held view's client). */
public final class UrlHandler {
    public final AdWebViewHolder webViewHolder;

    public UrlHandler(AdWebViewHolder webViewHolder) {
        this.webViewHolder = webViewHolder;
    }
}
