/*
 * Builds a new CacheService on each get call from cacheProvider's ConfigProvider and
 * serviceProvider's zzj; the fields are cast to ConnectivityProvider and ClientUtilProvider, so
 * other types throw ClassCastException.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzj;

public final class CacheServiceProvider implements ObjectSupplier {

    public final ValueProvider cacheProvider;
    public final ValueProvider serviceProvider;

    public CacheServiceProvider(ValueProvider cacheProvider, ClientUtilProvider provider) {
        this.cacheProvider = cacheProvider;
        serviceProvider = provider;
    }

    @Override
    public final Object get() {
        ConfigProvider configProvider = ((ConnectivityProvider) cacheProvider).zzb();
        zzj servicePlugin = ((ClientUtilProvider) serviceProvider).zzb();
        return new CacheService(configProvider, servicePlugin);
    }
}
