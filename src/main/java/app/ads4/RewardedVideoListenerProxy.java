/*
 * Client-side Binder proxy that turns each rewarded-video listener callback into a remote
 * transaction. It is bound to the interface descriptor passed to the superclass. Each sending
 * method takes a Parcel from obtainParcel, writes the wrapped object as a strong interface, adds
 * any extra argument and sends a fixed transaction code. Codes: 1 initialize, 3 start, 4 stop, 5
 * show, 6 hide, 7 event, 8 close, 9 request, 11 resume. Parcel data is read back in the order it
 * was written, so argument order and codes must stay as they are.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedVideoListenerProxy extends BinderProxy implements AdLifecycleListener2 {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onInitialize(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onShow(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        sendTransaction(5, parcel);
    }

    @Override
    public final void onHide(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        sendTransaction(6, parcel);
    }

    @Override
    public final void onEvent(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, AdRequestListener2 adRequestListener2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        ParcelUtil.writeParcelable(parcel, adRequestListener2);
        sendTransaction(7, parcel);
    }

    @Override
    public final void onResume(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        sendTransaction(11, parcel);
    }

    @Override
    public final void onClose(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        sendTransaction(8, parcel);
    }

    @Override
    public final void onRequest(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, int code) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        parcel.writeInt(code);
        sendTransaction(9, parcel);
    }

    @Override
    public final void onStart(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        sendTransaction(3, parcel);
    }

    @Override
    public final void onStop(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, parcelableAdData);
        sendTransaction(4, parcel);
    }

    /** Sends nothing: this proxy uses no transaction code for it (2 and 10 are unused, see onInitialize). */
    @Override
    public final void onDestroy() {
    }

    /** Sends nothing, as onDestroy. */
    @Override
    public final void onPause() {
    }
}
