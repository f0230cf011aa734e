package app.ads4;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The Play services client that binds the remote ad cache service. Where no such service is
 * installed the connection fails and the failure listener is told.
 */
public final class CacheClient extends BaseGmsClient<CacheService> {
    public CacheClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
                       BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        super(context, looper, 123, callbacks, failedListener, null);
    }

    @Override
    protected final CacheService createServiceInterface(IBinder binder) {
        return new CacheService(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return CacheService.DESCRIPTOR;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    /** Whether the connected service reported the features its newer calls (codes 2 and 3) need. */
    public final boolean isAvailable() {
        return isConnected() && getAvailableFeatures() != null && getAvailableFeatures().length > 0;
    }
}
