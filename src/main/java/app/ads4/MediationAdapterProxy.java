/*
 * Client-side Binder proxy for a remote mediation adapter: each AdRemoteService method fills a
 * parcel from obtainParcel() with its arguments and sends it under a fixed transaction code.
 * Methods that return a value call transact, then read the reply as a boolean, a Parcelable, or a
 * binder turned into a local object or a proxy, and recycle it. Methods with no result hand the
 * parcel to transactOneway and read nothing back. The order of writes in each parcel is the
 * contract with the remote side, so reordering them or changing a code breaks the call without any
 * compile error. The class declares no fields of its own.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdp;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.List;

import wrappers.WrapperStub;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Every method here declares RemoteException, the exception Binder uses to report a failed
 * cross-process call, and none of them catches it, so it always reaches the caller.
 */
public final class MediationAdapterProxy extends BinderProxy implements AdRemoteService {
    /**
     * Like onCreate, zzo, zzE and onStop, this sends no arguments beyond what obtainParcel() puts
     * in the parcel, so the transaction code alone selects the remote action.
     */
    @Override // app.ads4.AdRemoteService
    public final void destroy() throws RemoteException {
        transactOneway(12, obtainParcel());
    }

    // Which transaction code goes with which same-typed name (zzh 26, zzM 22 / zzN 13, zzl 33 / zzm 34,
    // zzo 5 / zzE 8) is from a lookup of the ads library's mediation adapter interface.
    @Override // app.ads4.AdRemoteService
    public final zzdq zzh() throws RemoteException {
        // The binder is read from the reply before recycle(), because a recycled parcel goes back
        // to the pool and must not be read again.
        Parcel transact = transact(26, obtainParcel());
        // zzdp.zzb converts the raw binder into the zzdq interface that is returned.
        zzdq zzb = zzdp.zzb(transact.readStrongBinder());
        transact.recycle();
        return zzb;
    }

    @Override // app.ads4.AdRemoteService
    public final IObjectWrapper zzn() throws RemoteException {
        // The reply parcel is passed directly to WrapperStub.asInterface, which builds the
        // returned IObjectWrapper from it.
        return WrapperStub.asInterface(transact(2, obtainParcel()));
    }

    @Override // app.ads4.AdRemoteService
    public final NativeAppInstallAdMapper zzO() throws RemoteException {
        Parcel transact = transact(15, obtainParcel());
        IBinder readStrongBinder = transact.readStrongBinder();
        NativeAppInstallAdMapper nativeAppInstallAdMapper;
        // A null binder in the reply yields null rather than a wrapper object.
        if (readStrongBinder == null) {
            nativeAppInstallAdMapper = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process
            // and registered this descriptor; otherwise it returns null and a new
            // NativeAppInstallAdMapper wraps the binder so calls go over IPC.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            // The instanceof check also catches a local object registered under this descriptor
            // but of another type, which then gets wrapped like a remote binder.
            nativeAppInstallAdMapper = queryLocalInterface instanceof NativeAppInstallAdMapper ? (NativeAppInstallAdMapper) queryLocalInterface : new NativeAppInstallAdMapper(readStrongBinder);
        }
        transact.recycle();
        return nativeAppInstallAdMapper;
    }

    /**
     * Same null check and local-or-proxy lookup as zzO, keyed on the content ad mapper descriptor.
     */
    @Override // app.ads4.AdRemoteService
    public final NativeContentAdMapper zzP() throws RemoteException {
        Parcel transact = transact(16, obtainParcel());
        IBinder readStrongBinder = transact.readStrongBinder();
        NativeContentAdMapper nativeContentAdMapper;
        if (readStrongBinder == null) {
            nativeContentAdMapper = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
            nativeContentAdMapper = queryLocalInterface instanceof NativeContentAdMapper ? (NativeContentAdMapper) queryLocalInterface : new NativeContentAdMapper(readStrongBinder);
        }
        transact.recycle();
        return nativeContentAdMapper;
    }

    @Override // app.ads4.AdRemoteService
    public final ServiceInterface zzj() throws RemoteException {
        Parcel transact = transact(36, obtainParcel());
        IBinder readStrongBinder = transact.readStrongBinder();
        ServiceInterface asInterface;
        if (readStrongBinder == null) {
            asInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
            // The fallback proxy is InterscrollerAdProxy rather than ServiceInterface itself, so
            // that class must implement ServiceInterface for this assignment to compile.
            asInterface = queryLocalInterface instanceof ServiceInterface ? (ServiceInterface) queryLocalInterface : new InterscrollerAdProxy(readStrongBinder);
        }
        transact.recycle();
        return asInterface;
    }

    @Override // app.ads4.AdRemoteService
    public final UnifiedNativeAdMapper2 zzk() throws RemoteException {
        Parcel transact = transact(27, obtainParcel());
        IBinder readStrongBinder = transact.readStrongBinder();
        UnifiedNativeAdMapper2 asInterface;
        if (readStrongBinder == null) {
            asInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
            // A local match is returned as is, while a remote binder is wrapped in
            // UnifiedNativeAdMapperProxy.
            asInterface = queryLocalInterface instanceof UnifiedNativeAdMapper2 ? (UnifiedNativeAdMapper2) queryLocalInterface : new UnifiedNativeAdMapperProxy(readStrongBinder);
        }
        transact.recycle();
        return asInterface;
    }

    /**
     * ParcelUtil.readParcelable rebuilds the AdapterVersion through its CREATOR; zzl and zzm share
     * this parsing and differ only in the transaction code.
     */
    @Override // app.ads4.AdRemoteService
    public final AdapterVersion zzl() throws RemoteException {
        Parcel transact = transact(33, obtainParcel());
        AdapterVersion adapterVersion = (AdapterVersion) ParcelUtil.readParcelable(transact, AdapterVersion.CREATOR);
        transact.recycle();
        return adapterVersion;
    }

    @Override // app.ads4.AdRemoteService
    public final AdapterVersion zzm() throws RemoteException {
        Parcel transact = transact(34, obtainParcel());
        AdapterVersion adapterVersion = (AdapterVersion) ParcelUtil.readParcelable(transact, AdapterVersion.CREATOR);
        transact.recycle();
        return adapterVersion;
    }

    /**
     * The wire order is wrapper, listener, then the string list; writeStringList writes a length
     * of -1 for a null list, so a null list and an empty one stay distinct on the remote side.
     */
    @Override // app.ads4.AdRemoteService
    public final void initializeSdk(IObjectWrapper parcelableAdData, AdLifecycleListener2 listenerKey2, List list) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeStrongInterface(obtainParcel, listenerKey2);
        obtainParcel.writeStringList(list);
        transactOneway(23, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final boolean zzM() throws RemoteException {
        Parcel transact = transact(22, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override // app.ads4.AdRemoteService
    public final boolean zzN() throws RemoteException {
        Parcel transact = transact(13, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    /**
     * Unlike the other load methods, this one sends no wrapped object and no callback, only the
     * zzl parcelable followed by the string.
     */
    @Override // app.ads4.AdRemoteService
    public final void loadAd(zzl zzl, String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        transactOneway(11, obtainParcel);
    }

    /**
     * The layout is wrapper, zzl, two strings, then the callback; both strings are plain strings,
     * so swapping str and str2 would not be caught on either side.
     */
    @Override // app.ads4.AdRemoteService
    public final void loadAdWithCallback(IObjectWrapper parcelableAdData, zzl zzl, String str, String str2, AdServiceCallback2 adServiceCallback2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeStrongInterface(obtainParcel, adServiceCallback2);
        transactOneway(7, obtainParcel);
    }

    /**
     * loadAdFromBundle, loadInterstitialAd and loadRewardedAd write the same four fields in the
     * same order, and only codes 32, 38 and 28 tell them apart, so a wrong code silently delivers
     * the request as a different one.
     */
    @Override // app.ads4.AdRemoteService
    public final void loadAdFromBundle(IObjectWrapper parcelableAdData, zzl zzl, String str, AdServiceCallback2 adServiceCallback2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        ParcelUtil.writeStrongInterface(obtainParcel, adServiceCallback2);
        transactOneway(32, obtainParcel);
    }

    /**
     * The layout matches loadAppOpenAd exactly, with zzq written before zzl; the two methods
     * differ only in code 6 versus 35.
     */
    @Override // app.ads4.AdRemoteService
    public final void loadBannerAd(IObjectWrapper parcelableAdData, zzq zzq, zzl zzl, String str, String str2, AdServiceCallback2 adServiceCallback2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzq);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeStrongInterface(obtainParcel, adServiceCallback2);
        transactOneway(6, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void loadAppOpenAd(IObjectWrapper parcelableAdData, zzq zzq, zzl zzl, String str, String str2, AdServiceCallback2 adServiceCallback2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzq);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeStrongInterface(obtainParcel, adServiceCallback2);
        transactOneway(35, obtainParcel);
    }

    /**
     * A null string is always written between zzl and the listener, and the str argument comes
     * last, after the listener, so the slots do not follow the parameter order.
     */
    @Override // app.ads4.AdRemoteService
    public final void loadAdWithRequest(IObjectWrapper parcelableAdData, zzl zzl, AdLifecycleListener2 listenerKey2, String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(null);
        ParcelUtil.writeStrongInterface(obtainParcel, listenerKey2);
        obtainParcel.writeString(str);
        transactOneway(10, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void loadInterstitialAd(IObjectWrapper parcelableAdData, zzl zzl, String str, AdServiceCallback2 adServiceCallback2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        ParcelUtil.writeStrongInterface(obtainParcel, adServiceCallback2);
        transactOneway(38, obtainParcel);
    }

    /**
     * The loadAdWithCallback layout, extended by appending the options parcelable and the string
     * list after the callback.
     */
    @Override // app.ads4.AdRemoteService
    public final void loadNativeAd(IObjectWrapper parcelableAdData, zzl zzl, String str, String str2, AdServiceCallback2 adServiceCallback2, NativeAdOptionsParcel nativeAdOptionsParcel, ArrayList arrayList) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeStrongInterface(obtainParcel, adServiceCallback2);
        ParcelUtil.writeParcelable(obtainParcel, nativeAdOptionsParcel);
        obtainParcel.writeStringList(arrayList);
        transactOneway(14, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void onCreate() throws RemoteException {
        transactOneway(9, obtainParcel());
    }

    /**
     * onPauseRequested, onResumeRequested, onAdClicked and showAd each send a single wrapped
     * object, so codes 37, 39, 21 and 30 are all that separate them.
     */
    @Override // app.ads4.AdRemoteService
    public final void onPauseRequested(IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        transactOneway(37, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void onResumeRequested(IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        transactOneway(39, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void onAdClicked(IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        transactOneway(21, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void zzo() throws RemoteException {
        transactOneway(5, obtainParcel());
    }

    @Override // app.ads4.AdRemoteService
    public final void zzE() throws RemoteException {
        transactOneway(8, obtainParcel());
    }

    @Override // app.ads4.AdRemoteService
    public final void onStop() throws RemoteException {
        transactOneway(4, obtainParcel());
    }

    /**
     * The flag travels as an int, 1 for true and 0 for false; setMuted(true) writes 1.
     */
    @Override // app.ads4.AdRemoteService
    public final void setMuted(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        obtainParcel.writeInt(z ? 1 : 0);
        transactOneway(25, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void showAd(IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        transactOneway(30, obtainParcel);
    }

    @Override // app.ads4.AdRemoteService
    public final void loadRewardedAd(IObjectWrapper parcelableAdData, zzl zzl, String str, AdServiceCallback2 adServiceCallback2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeParcelable(obtainParcel, zzl);
        obtainParcel.writeString(str);
        ParcelUtil.writeStrongInterface(obtainParcel, adServiceCallback2);
        transactOneway(28, obtainParcel);
    }

    /**
     * writeTypedList needs Parcelable elements; it writes the element count first, and a null list
     * is sent as -1.
     */
    @Override // app.ads4.AdRemoteService
    public final void registerAdapters(IObjectWrapper parcelableAdData, NativeOptions nativeOptions, List list) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        ParcelUtil.writeStrongInterface(obtainParcel, nativeOptions);
        obtainParcel.writeTypedList(list);
        transactOneway(31, obtainParcel);
    }

    /**
     * Takes the binder to the remote adapter; the descriptor string passed to BinderProxy names
     * the interface this proxy speaks.
     */
    public MediationAdapterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }
}
