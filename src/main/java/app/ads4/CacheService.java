package app.ads4;

import android.os.IBinder;

/** The remote ad cache service's binder: CacheServiceConnector writes a CacheOffering and transacts codes 1-3. */
public final class CacheService extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.cache.ICacheService";

    public CacheService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
