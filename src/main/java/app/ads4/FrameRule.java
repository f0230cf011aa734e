package app.ads4;

/**
 * Supplies the ImportResult of the adapter configuration it is built with (the request's import
 * result, which RequestFactory hands to RequestParams).
 */
public final class FrameRule implements ObjectSupplier {
    public final AdapterConfig factory;

    public FrameRule(AdapterConfig factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory.getAdConfig();
    }
}
