package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbu;

/**
 * The remote listener told when an ad manager ad view has loaded (the binder interface
 * IOnPublisherAdViewLoadedListener; PublisherAdViewLoadedProxy is its proxy): the ad manager and
 * the wrapped context the view is built in.
 */
public interface PublisherAdViewLoadedListener extends IInterface {
    void sendAdLoaded(zzbu adManager, com.google.android.gms.dynamic.IObjectWrapper adManagerAdData) throws RemoteException;
}
