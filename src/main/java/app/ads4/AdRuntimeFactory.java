/*
 * Builds a new SignalCollector2 on each get() from a context, a signal set, a request batcher and
 * overlay info taken from injected suppliers, together with the shared background scheduler.
 */
package app.ads4;

import android.content.Context;

import java.util.Set;

public final class AdRuntimeFactory implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 settings;
    public final Supplier2 signals;
    public final Supplier2 configProvider;
    public final Supplier2 storage;

    public AdRuntimeFactory(ContextHolder2 contextProvider, Supplier2 signals, Supplier2 configProvider, Supplier2 storage) {
        SharedSchedulerSupplier adFormatSupplier = SharedSchedulerSupplier.BACKGROUND;
        this.contextProvider = contextProvider;
        this.settings = adFormatSupplier;
        this.signals = signals;
        this.configProvider = configProvider;
        this.storage = storage;
    }

    /**
     * The suppliers are asked again on every call, so nothing is cached. The casts require signals
     * to be a SetSupplier, configProvider to yield an AdRequestBatcher and storage an
     * AdOverlayInfo; anything else fails with ClassCastException.
     */
    @Override
    public final SignalCollector2 get() {
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        Scheduler scheduler = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(scheduler);
        Set set = ((SetSupplier) this.signals).get();
        AdRequestBatcher adRequestBatcher = (AdRequestBatcher) this.configProvider.get();
        return new SignalCollector2(context, scheduler, set, adRequestBatcher, (AdOverlayInfo) this.storage.get());
    }
}
