package app.ads4;

/**
 * Provides the overlay timer: the resolved app holder's overlay controller with the clock. (Moved
 * out of ProviderFactory4, where it was kind 1.)
 */
public final class OverlayTimerProvider implements ObjectSupplier {
    public final Supplier2 source;
    public final Supplier2 provider;

    public OverlayTimerProvider(Supplier2 provider, Supplier2 source) {
        this.provider = provider;
        this.source = source;
    }

    @Override
    public final Object get() {
        OverlayController controller = (OverlayController) ((ResolvedAppHolder) this.provider).inserter.second;
        Preconditions2.checkNotNull(controller);
        util.Clock clock = (util.Clock) ((Supplier2) this.source).get();
        return new OverlayTimer(controller, clock);
    }
}
