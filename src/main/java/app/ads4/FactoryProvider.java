/*
 * Builds a new object on each get() call from two injected suppliers, with the int type fixed at
 * construction choosing which object and how the suppliers are read. Type 1 and type 3 call get()
 * on a supplier and cast the result; every other value casts the supplier objects themselves.
 */
package app.ads4;

import android.content.Context;

import util.Clock;

public final class FactoryProvider implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 dependencyProvider;
    /**
     * Only 1 and 3 have their own cases; any other value, 0 and 2 included, takes the default
     * branch.
     */
    public final int type;

    @Override
    public final Object get() {
        switch (type) {
            // Type 0 is ConnectionHolderProvider and type 2 AdSignalsProviderSupplier.
            case 1: {
                final ValueSource valueSource = (ValueSource) contextProvider.get();
                final LegacyAdapter legacyConfig = (LegacyAdapter) dependencyProvider.get();

                return new PrimaryValue(valueSource, legacyConfig);
            }
            case 3: {

                Scheduler scheduler = Executors2.SCHEDULER;
                // Checks the shared static scheduler before the dependency supplier is called.
                Preconditions2.checkNotNull(scheduler);
                final RefreshStateMachine tokenFactory = (RefreshStateMachine) dependencyProvider.get();
                return new SignalTaskFactory(scheduler, tokenFactory);
            }

            // Any type other than 0 to 3 builds a ClickSource (not a SessionManager, which is the
            // media-source manager).
            default: {
                // A supplier not implementing these interfaces fails here with ClassCastException.
                final Context context = ((ContextHolder2) contextProvider).getContext();
                final SessionTracker sessionTracker = ((SessionTrackerProvider) dependencyProvider).get();

                return new ClickSource(context, sessionTracker);
            }
        }
    }

    /**
     * Stores the arguments without validating n or null suppliers.
     */
    public FactoryProvider(final Supplier2 contextProvider, final Supplier2 dependencyProvider, final int n) {
        this.type = n;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
