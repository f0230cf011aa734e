/*
 * Binder interface that exposes a session's id and a raw list of entries; each call can fail with
 * RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface RemoteSessionInterface extends IInterface {
    ArrayList getEntries() throws RemoteException;

    String getSessionId() throws RemoteException;
}
