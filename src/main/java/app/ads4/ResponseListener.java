/*
 * Binder interface that receives a loaded native ad; each call may throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResponseListener extends IInterface {
    void onNativeAdLoaded(NativeAd2 nativeAd) throws RemoteException;
}
