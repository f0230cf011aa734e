package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The remote callback of an RTB banner load that BannerLoadCallback tells how the adapter's load
 * ended: loaded with the banner's view, failed with a message, or failed with an error. Not
 * AdLoadListener, the mediation listener AdCallbackProxy and ListenerForwarder report to.
 */
public interface BannerAdCallback {
    void onAdLoaded(IObjectWrapper view) throws RemoteException;

    void onAdFailed(String message) throws RemoteException;

    void onAdFailedWithError(zze error) throws RemoteException;
}
