/*
 * Android IInterface with one remote method taking a payload and listener.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback
        extends IInterface {
    public void onResult(Payload payload, ResultListener listener) throws RemoteException;
}
