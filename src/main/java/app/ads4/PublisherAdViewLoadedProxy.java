/*
 * Client-side binder proxy for the publisher-ad-view-loaded listener interface named in the
 * constructor. sendAdLoaded writes the ad view as a parcelable and then the ad data as a strong
 * interface into a parcel from obtainParcel, and sends it as transaction code 1. The write order
 * must match the order the remote side reads.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbu;

public final class PublisherAdViewLoadedProxy extends BinderProxy implements PublisherAdViewLoadedListener {

    @Override
    public final void sendAdLoaded(zzbu adManagerAdView, com.google.android.gms.dynamic.IObjectWrapper adManagerAdData) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, adManagerAdView);
        ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, adManagerAdData);
        transact(1, obtainAndWriteInterfaceToken);
    }

    public PublisherAdViewLoadedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

}
