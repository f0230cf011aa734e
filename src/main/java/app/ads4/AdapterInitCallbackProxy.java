/*
 * Binder proxy for the initialization callback interface named in the constructor. onInitialized
 * sends transaction 2 with no added arguments, and onStatus sends transaction 3 carrying one
 * string. Both go through sendTransaction, so either may throw RemoteException.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterInitCallbackProxy extends BinderProxy implements NativeOptions {
    public AdapterInitCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onInitialized() throws RemoteException {
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void onStatus(String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        sendTransaction(3, parcel);
    }
}
