/*
 * Binder interface that delivers one AdEventData per call; each call may throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdDelegate extends IInterface {
    void onEvent(AdEventData adEventData) throws RemoteException;
}
