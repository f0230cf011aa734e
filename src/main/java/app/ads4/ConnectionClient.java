package app.ads4;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The Play services client that binds the remote ad request service (RemoteClientBase.client), as
 * CacheClient binds the cache service. Where no such service is installed the connection fails and
 * the failure listener is told, which falls back to the local instance.
 * The service id 123 (copied from CacheClient) and the start action are unsourced: no file gives
 * them for this service, and binding fails here whatever they are.
 */
public final class ConnectionClient extends BaseGmsClient<AdRequestService> {
    public ConnectionClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
                            BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        super(context, looper, 123, callbacks, failedListener, null);
    }

    @Override
    protected final AdRequestService createServiceInterface(IBinder binder) {
        return new AdRequestServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }
}
