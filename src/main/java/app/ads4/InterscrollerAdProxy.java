package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A mediation interscroller ad in another process: each call is the transaction
 * InterscrollerAdWrapper answers with the same code (1 the wrapped view, 2 readiness as 1 or 0).
 */
public final class InterscrollerAdProxy extends BinderProxy implements ServiceInterface {
    public InterscrollerAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final IObjectWrapper getSession() throws RemoteException {
        Parcel reply = transact(1, obtainParcel());
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel reply = transact(2, obtainParcel());
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }
}
