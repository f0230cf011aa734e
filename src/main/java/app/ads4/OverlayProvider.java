package app.ads4;

import android.content.Context;

/**
 * The overlay signal provider OverlayProviderSupplier builds: the context, the overlay signals and
 * the scheduler it runs on. Nothing in the code asks it for a signal, so it only keeps its inputs.
 */
public final class OverlayProvider {
    public final Context context;
    public final OverlaySignals signals;
    public final Scheduler scheduler;

    public OverlayProvider(Context context, OverlaySignals signals, Scheduler scheduler) {
        this.context = context;
        this.signals = signals;
        this.scheduler = scheduler;
    }
}
