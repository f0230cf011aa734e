/*
 * Supplies the adapter class name of the held AdapterConfig, read when get is called.
 */
package app.ads4;

public final class FieldSupplier implements ObjectSupplier {
    public final AdapterConfig source;

    public FieldSupplier(AdapterConfig adapterConfig) {
        this.source = adapterConfig;
    }

    @Override
    public final Object get() {
        return this.source.adapterClassName;
    }
}
