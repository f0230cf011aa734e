package app.ads4;

import android.content.Context;

import util.Clock;

/**
 * type chooses what get builds, and each call creates a new instance.
 */
public final class FactoryProvider implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 dependencyProvider;
    public final int type;

    @Override
    public final Object get() {
        // Each case casts the providers to the types it needs, so they must match type or get
        // throws ClassCastException.
        switch (type) {
            // Type 0 is now ConnectionHolderProvider, type 1 PrimaryValueProvider, type 2
            // AdSignalsProviderSupplier and the former default (a SessionManager) SessionManagerProvider:
            // every other type lands here.
            case 3:
            default: {

                // The shared scheduler must be set before this runs. contextProvider is not used
                // in this case.
                Scheduler scheduler = Executors2.SCHEDULER;
                Preconditions2.checkNotNull(scheduler);
                final RefreshStateMachine tokenFactory = (RefreshStateMachine) dependencyProvider.get();
                return new SignalTaskFactory(scheduler, tokenFactory);
            }
        }
    }

    public FactoryProvider(final Supplier2 contextProvider, final Supplier2 dependencyProvider, final int n) {
        this.type = n;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
