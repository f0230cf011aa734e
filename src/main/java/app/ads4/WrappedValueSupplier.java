/*
 * Supplies a context obtained through ContextUtils from the holder's context, recomputed on every
 * get(). The source is stored as a Supplier2 and cast back to ContextHolder2.
 */
package app.ads4;

public final class WrappedValueSupplier implements ObjectSupplier {
    public final Supplier2 source;

    public WrappedValueSupplier(ContextHolder2 contextHolder2) {
        this.source = contextHolder2;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        return ContextUtils.getContext(((ContextHolder2) this.source).getContext());
    }
}
