/*
 * Supplier returning the request parameters held by an AdBuilderConfig. They are read at each get,
 * not captured at construction, and passed through Preconditions2.checkNotNull.
 */
package app.ads4;

public final class SupplierWrapper implements ObjectSupplier {
    public final AdBuilderConfig source;

    @Override
    public final Object get() {
        return this.getRequest();
    }

    public SupplierWrapper(AdBuilderConfig adBuilderConfig) {
        this.source = adBuilderConfig;
    }

    public final AdRequestParams getRequest() {
        AdRequestParams adRequestParams = this.source.request;
        Preconditions2.checkNotNull(adRequestParams);
        return adRequestParams;
    }
}
