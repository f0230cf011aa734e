/*
 * Builds a new RefreshTimer on every get from a ScheduledExecutorService and a Clock, read from
 * the two providers in that order.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

import util.Clock;

public final class ServiceBundleProvider implements ObjectSupplier {
    public final Supplier2 scheduledExecutorProvider;
    public final Supplier2 requestProvider;

    /**
     * The second provider, stored as requestProvider, must supply a Clock.
     */
    public ServiceBundleProvider(Supplier2 provider, Supplier2 provider2) {
        this.scheduledExecutorProvider = provider;
        this.requestProvider = provider2;
    }

    @Override
    public final RefreshTimer get() {
        ScheduledExecutorService service = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        Clock clock = (Clock) this.requestProvider.get();
        return new RefreshTimer(service, clock);
    }
}
