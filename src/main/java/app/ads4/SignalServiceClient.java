package app.ads4;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * SignalConnectionTask's client of the remote ad service (IAdsService, whose signal calls
 * AdsServiceStub serves). It is the service ConnectionClient binds, so it is started the same way.
 * Its service id 123 and start action are ConnectionClient's, and just as unsourced.
 */
public final class SignalServiceClient extends BaseGmsClient<ISignalProvider> {
    public SignalServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
                               BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        super(context, looper, 123, callbacks, failedListener, null);
    }

    @Override
    protected final ISignalProvider createServiceInterface(IBinder binder) {
        return new SignalProviderProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdsService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }
}
