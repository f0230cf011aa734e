/*
 * Builds a new OverlayProvider on each get call. It uses a context and overlay signals taken from
 * its two suppliers, plus the shared scheduler.
 */
package app.ads4;

import android.content.Context;

public final class OverlayProviderSupplier implements ObjectSupplier {
    public final Supplier2 contextSupplier;
    public final Supplier2 signalsSupplier;

    public OverlayProviderSupplier(Supplier2 contextSupplier, RpProviderSource rpProviderSource) {
        this.contextSupplier = contextSupplier;
        this.signalsSupplier = rpProviderSource;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextSupplier.get();
        OverlaySignals overlaySignals = (OverlaySignals) this.signalsSupplier.get();
        Scheduler scheduler = Executors2.SCHEDULER;
        // Checks that the shared scheduler is non-null before it is passed to the provider.
        Preconditions2.checkNotNull(scheduler);
        return new OverlayProvider(context, overlaySignals, scheduler);
    }
}
