/*
 * Does two separate jobs. As a ServiceCall, it makes one binder transaction to the app set
 * service. The transaction carries a request parcel and a callback binder that wraps the caller's
 * TaskCompletionSource, so the remote side can complete that task. As a ValueSupplier, it reports
 * whether the shared ConfigState is closed. The two StateToken constants are built once, in the
 * static block.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.client.internal.ServiceCall;

import app.measurement3.ConfigHolder;
import app.measurement3.ConfigState;

import appset.AppSetClient;
import appset.AppSetConstants;
import appset.AppSetRemoteClient;
import appset.AppSetServiceProxy;
import appset.CompletionSourceCallback;

import flow.StateToken;

import java.util.List;

public final class AppSetIdClient2 implements ServiceCall, ValueSupplier {
    public static final AppSetIdClient2 INSTANCE = new AppSetIdClient2();
    public static final StateToken STATE_NONE;
    public static final StateToken STATE_PENDING;
    static {
        STATE_NONE = new StateToken("NONE");
        STATE_PENDING = new StateToken("PENDING");
    }

    public AppSetIdClient2() {}

    public AppSetIdClient2(AppSetClient client) {}

    @Override
    public void execute(com.google.android.gms.common.api.fK.qH client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        AppSetServiceProxy appSetServiceProxy = (AppSetServiceProxy) ((AppSetRemoteClient) client).getService();
        Parcelable request = new zza(null, null);
        CompletionSourceCallback completionSourceCallback = new CompletionSourceCallback(taskCompletionSource);
        appSetServiceProxy.getClass();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(appSetServiceProxy.descriptor);
        int i = AppSetConstants.VERSION;
        // The 1 in front of the request marks a present, non-null parcelable, which is the AIDL
        // convention for parcelable arguments.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        data.writeStrongBinder(completionSourceCallback);
        Parcel reply = Parcel.obtain();
        try {
            appSetServiceProxy.binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public Object get() {
        List list = ConfigKeys.KEYS;
        return Boolean.valueOf(((ConfigState) ConfigHolder.INSTANCE.delegate.get()).isClosed());
    }
}
