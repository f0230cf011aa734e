package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/** The adapter initialization callback a mediation adapter reports to (AdapterInitCallbackProxy is its binder proxy). */
public interface NativeOptions extends IInterface {
    void onInitialized() throws RemoteException;

    void onStatus(String status) throws RemoteException;
}
