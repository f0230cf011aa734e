package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote listener of an unconfirmed click: a click with its URL arrived, or it was cancelled. */
public interface UnconfirmedClickListener extends IInterface {
    void notifyMessage(String url) throws RemoteException;

    void notifyDone() throws RemoteException;
}
