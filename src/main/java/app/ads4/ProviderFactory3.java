/*
 * Each get() call builds a new object chosen by the fixed type. Type 1 reads a context and a
 * config from the second and third suppliers without calling their get(). The default branch
 * covers every other value, calls get() on the first and third suppliers, and pairs one of the
 * results with the shared scheduler.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

/**
 * Builds the ad pair of type 0 and a SignalTask4 of type 1 (type 2 is ChannelStateProvider). It
 * casts its providers to the concrete types it needs and throws ClassCastException otherwise.
 */
public final class ProviderFactory3 implements ObjectSupplier {
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;
    public final Supplier2 thirdProvider;
    /**
     * Fixed at construction; selects the switch branch on every get() call.
     */
    public final int type;

    public ProviderFactory3(Supplier2 provider, Supplier2 provider2, Supplier2 provider3, int type) {
        this.type = type;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 1 -> {
                var scheduledExecutorService2 = Executors2.SCHEDULER;
                Preconditions2.checkNonNull(scheduledExecutorService2);
                var context = ((ContextHolder2) secondProvider).getContext();
                var adConfig2 = ((SignalProvider) thirdProvider).getConfig();
                return new SignalTask4(scheduledExecutorService2, context, adConfig2);
            }
            default -> {
                var primaryValue = (PrimaryValue) firstProvider.get();
                var scheduledExecutorService = Executors2.SCHEDULER;
                Preconditions2.checkNonNull(scheduledExecutorService);
                var adConfig = (AdConfig4) thirdProvider.get();
                // The primary value is fetched even when the flag selects the config instead.
                if (((Boolean) zzba.zzc().getFlagValue(Flags2.enableSigMirror)).booleanValue()) {
                    return new AdPair(adConfig, scheduledExecutorService);
                }
                return new AdPair(primaryValue, scheduledExecutorService);
            }
        }
    }
}
