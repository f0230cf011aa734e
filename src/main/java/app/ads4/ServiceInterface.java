package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceInterface extends IInterface {
    boolean isReady() throws RemoteException;

    AppGlobals.ParcelableAdData getSession() throws RemoteException;
}
