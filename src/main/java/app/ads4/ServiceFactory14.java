/*
 * Supplier whose kind decides what it returns. Kind 0 returns exposedHeaders from a Holder source.
 * Any other kind builds a new ShakeDetector from the context of a ContextHolder2 source.
 */
package app.ads4;

public final class ServiceFactory14 implements ObjectSupplier {
    public final int kind;
    public final Object source;

    public ServiceFactory14(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((Holder) source).exposedHeaders;
            default: {
                Supplier2 supplier = (Supplier2) source;
                return new ShakeDetector(((ContextHolder2) supplier).getContext());
            }
        }
    }
}
