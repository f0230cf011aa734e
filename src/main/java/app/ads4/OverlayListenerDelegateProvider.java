package app.ads4;

/**
 * Provides the overlay listener delegate over the supplied config holder. (Moved out of
 * SwitchProvider, where it was kind 3.)
 */
public final class OverlayListenerDelegateProvider implements ObjectSupplier {
    public final Supplier2 source;

    public OverlayListenerDelegateProvider(Supplier2 supplier) {
        source = supplier;
    }

    @Override
    public final Object get() {
        return new OverlayListenerDelegate(((ConfigHolder3) source.get()));
    }
}
