/*
 * Binder interface with three callbacks: a mapper event, a JSON string message, and a loaded
 * notice; each may throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface RemoteOverlayListener extends IInterface {

    void onOverlayEvent(UnifiedNativeAdMapper2 adtagValue) throws RemoteException;

    void onOverlayMessage(String jsonString) throws RemoteException;

    void onOverlayAdLoaded(zze adTagValue) throws RemoteException;
}
