package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import app.connection2.ApiConnection;

/**
 * Client of the app set service in Google Play services, bound through ApiConnection.
 */
public abstract class AppSetRemoteClient extends ApiConnection<AppSetServiceProxy>
        implements com.google.android.gms.common.api.fK.qH {

    public AppSetRemoteClient(Context context, Looper looper, ConnectionListener callbacks, ResultListener failed) {
        super(context, looper, 300, callbacks, failed, null);
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    protected AppSetServiceProxy createServiceInterface(IBinder binder) {
        return new AppSetServiceProxy(binder);
    }
}
