package app.ads4;

/**
 * Pairs the web view ad loader with the background scheduler as a listener. (Moved out of
 * MultiTypeProvider, where it was kind 3, the kind its two-argument constructor chose; no graph
 * builds it.)
 */
public final class WebViewLoaderPairProvider implements ObjectSupplier {
    public final Object provider;
    public final Supplier2 dependency;

    public WebViewLoaderPairProvider(ViewState2 viewState2, Supplier2 dependency) {
        this.provider = viewState2;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        WebViewAdLoader webViewAdLoader = (WebViewAdLoader) this.dependency.get();
        Scheduler scheduler = Executors2.BACKGROUND;
        return new AdPair(webViewAdLoader, scheduler);
    }
}
