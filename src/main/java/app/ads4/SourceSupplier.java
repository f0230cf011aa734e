package app.ads4;

public final class SourceSupplier implements ObjectSupplier {
    public final Object source;
    public final int kind;

    public SourceSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps a fresh provider result on every call. Any other kind returns allowedPorts
        // directly, so source must be a Holder.
        switch (this.kind) {
            case 0:
                CollectionAdapter obj = (CollectionAdapter) ((Provider2) this.source).get();
                return new OverlayEventForwarder(obj);
            default:
                return ((Holder)this.source).allowedPorts;
        }
    }
}
