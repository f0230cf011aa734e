package app.ads4;

/**
 * Supplier whose created object depends on {@code kind}; kind 2 and above uses both
 * {@code upstream} and {@code source}.
 */
public final class SupplierPair implements ObjectSupplier {
    public final int kind;

    public final Object source;

    public final Supplier2 upstream;

    public SupplierPair(Object source, Supplier2 upstream, int kind) {
        this.kind = kind;
        this.source = source;
        this.upstream = upstream;
    }
    /**
     * Fixes kind at 2, so create() takes the default branch; supplier2 becomes source and must be
     * a SupplierWrapper there.
     */
    public SupplierPair(Supplier2 supplier1, Supplier2 supplier2) {
        this.kind = 2;
        this.upstream = supplier1;
        this.source = supplier2;
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AdPair(((NativeAdService)this.upstream.get()), Executors2.DIRECT);
            case 1:
                // Only this case needs upstream to be a ThrowSourceProvider; its adWebView supplier is
                // created, not upstream.
                return new AdPair(new AdLifecycleListener(((AdWebView)((ThrowSourceProvider)this.upstream).adWebView.create())), Executors2.DIRECT);
            // Any kind other than 0 or 1, negatives included, ends up here.
            default:
                return new TaskProvider3(((util.Clock)this.upstream.get()), ((SupplierWrapper)((Supplier2)this.source)).getRequest());
        }
    }
}
