/*
 * Creates a new SignalState on each get call. It pairs the state store from the first supplier
 * with a DatabaseStateStore built from a database runner and utilities taken from the second
 * supplier.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzj;

public final class SignalStateFactory implements ObjectSupplier {

    public final Supplier2 stateStoreProvider;

    public final Supplier2 cacheServiceProvider;

    public SignalStateFactory(
            Supplier2 stateStoreProvider, Supplier2 cacheServiceProvider) {
        this.stateStoreProvider = stateStoreProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override
    public final Object get() {
        StateStore stateStore = (StateStore) stateStoreProvider.get();

        // The second supplier is cast, never called, so its cacheProvider and serviceProvider must
        // have the cast types or get throws ClassCastException.
        CacheServiceProvider services = (CacheServiceProvider) cacheServiceProvider;
        DatabaseRunner databaseRunner = ((ConnectivityProvider) services.cacheProvider).get();

        zzj utilities =
                ((UtilitiesProvider) services.serviceProvider)
                        .getUtilities();

        DatabaseStateStore databaseStateStore = new DatabaseStateStore(databaseRunner, utilities);
        return new SignalState(stateStore, databaseStateStore);
    }
}
