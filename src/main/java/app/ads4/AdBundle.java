package app.ads4;

/**
 * What AdBundleProvider builds for each request: the URL filter, the adapter state registry, the
 * overlay info and the callback results are reported to.
 */
public final class AdBundle {
    public final RegexFilter filter;
    public final StateRegistry registry;
    public final AdOverlayInfo overlayInfo;
    public final ResultCallback2 callback;

    public AdBundle(RegexFilter filter, StateRegistry registry, AdOverlayInfo overlayInfo, ResultCallback2 callback) {
        this.filter = filter;
        this.registry = registry;
        this.overlayInfo = overlayInfo;
        this.callback = callback;
    }
}
