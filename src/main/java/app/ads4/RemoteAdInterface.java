/*
 * Binder interface for ad callbacks: an event, a close notice and an error message, each of which
 * may throw RemoteException across the process boundary.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface RemoteAdInterface extends IInterface {
    void onAdEvent(zze event) throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onError(String message) throws RemoteException;
}
