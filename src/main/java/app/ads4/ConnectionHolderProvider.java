package app.ads4;

import android.content.Context;

import util.Clock;

/**
 * Provides a connection holder over the context and a ConnectTask of the clock and the options.
 * (Moved out of FactoryProvider, where it was type 0; no graph builds it.)
 */
public final class ConnectionHolderProvider implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 dependencyProvider;

    public ConnectionHolderProvider(final Supplier2 contextProvider, final Supplier2 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        final Context context = (Context) contextProvider.get();
        final PairSupplier2 supplier2 = (PairSupplier2) this.dependencyProvider;
        final Clock clock = (Clock) supplier2.firstProvider.get();
        final Options options = (Options) supplier2.secondProvider.get();
        return new ConnectionHolder(context, new ConnectTask(0, clock, options));
    }
}
