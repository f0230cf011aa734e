package app.ads4;

/**
 * The future of one ad web view: it holds the view while its content loads or renders, and
 * release() completes it with that view (AdWebViewFactory and AsyncResponseMapper return it as
 * their future; the render and load callbacks release it).
 */
public final class Releasable extends TaskFuture {
    public final Object webView;

    public Releasable(Object webView) {
        this.webView = webView;
    }

    public final void release() {
        set(this.webView);
    }
}
