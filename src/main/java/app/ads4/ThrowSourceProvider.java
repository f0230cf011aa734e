package app.ads4;

/** Supplies the web view of the ThrowSource it wraps, read again on each get(). */
public final class ThrowSourceProvider implements ObjectSupplier {
    public final ThrowSource adWebView;

    public ThrowSourceProvider(ThrowSource adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final Object get() {
        return this.adWebView.create();
    }
}
