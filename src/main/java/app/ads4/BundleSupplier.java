/*
 * Supplies a new ContextHolder4 on every get call, wrapping the context read from the
 * ContextBundle at that moment.
 */
package app.ads4;

public final class BundleSupplier implements ObjectSupplier {
    public final ContextBundle signalSource;

    public BundleSupplier(ContextBundle contextBundle) {
        this.signalSource = contextBundle;
    }

    @Override
    public final Object get() {
        return new ContextHolder4(this.signalSource.context);
    }
}
