package app.ads4;

import android.os.RemoteException;

/**
 * An action run once for each listener of a listener set (GmsgListener's contract), failing only
 * with a RemoteException when the listener is remote.
 */
public interface AdListenerCallback extends GmsgListener {
    @Override
    void onEvent(Object listener) throws RemoteException;
}
