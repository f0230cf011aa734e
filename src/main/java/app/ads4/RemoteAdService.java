/*
 * Binder interface that reports a custom click with its ad response and a string.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdService extends IInterface {
    void onCustomClick(AdResponseData response, String str) throws RemoteException;
}
