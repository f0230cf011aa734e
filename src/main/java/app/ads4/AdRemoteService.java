/*
 * Declares the Binder-style interface (it extends IInterface) for calls made on a remote ad
 * adapter, so every method declares RemoteException. The calls fall into lifecycle signals
 * (onCreate, pause, resume, onStop, destroy, setMuted), load requests for each ad format, and
 * getters. Most load calls take the ad data wrapped in an IObjectWrapper and a zzl request parcel.
 * Results of banner, interstitial, rewarded, native and app-open loads come back through an
 * AdServiceCallback2 rather than a return value. The getters return mapper objects, AdapterVersion
 * values or wrappers from the remote side.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.List;

public interface AdRemoteService extends IInterface {
    void onPauseRequested(com.google.android.gms.dynamic.IObjectWrapper adData) throws RemoteException;

    void onResumeRequested(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException;

    void loadAd(zzl adRequestParcel, String adUnitId) throws RemoteException;

    /**
     * The widest load call: besides the shared wrapper, request parcel, ad unit and callback, it
     * carries an assets JSON string, a NativeAdOptionsParcel and an untyped ArrayList.
     */
    void loadNativeAd(com.google.android.gms.dynamic.IObjectWrapper adData, zzl adRequestParcel, String adUnitId, String assetsJson, AdServiceCallback2 callback, NativeAdOptionsParcel nativeAdOptionsParcel, ArrayList arrayList) throws RemoteException;

    /**
     * Takes a zzq size besides the request parcel, as loadAppOpenAd does; the two trailing strings
     * are passed through unnamed.
     */
    void loadBannerAd(com.google.android.gms.dynamic.IObjectWrapper adData, zzq adSize, zzl adRequestParcel, String str, String str2, AdServiceCallback2 callback) throws RemoteException;

    void loadInterstitialAd(com.google.android.gms.dynamic.IObjectWrapper adData, zzl adRequestParcel, String str, AdServiceCallback2 callback) throws RemoteException;

    void showAd(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) throws RemoteException;

    void loadRewardedAd(com.google.android.gms.dynamic.IObjectWrapper adData, zzl adRequestParcel, String str, AdServiceCallback2 callback) throws RemoteException;

    void destroy() throws RemoteException;

    void onAdClicked(com.google.android.gms.dynamic.IObjectWrapper adData) throws RemoteException;

    void loadAppOpenAd(com.google.android.gms.dynamic.IObjectWrapper adData, zzq adSize, zzl adRequestParcel, String str, String str2, AdServiceCallback2 callback) throws RemoteException;

    /**
     * Reports through an AdLifecycleListener2 rather than an AdServiceCallback2, and takes an
     * untyped list.
     */
    void initializeSdk(com.google.android.gms.dynamic.IObjectWrapper adData, AdLifecycleListener2 ai, List list) throws RemoteException;

    void loadAdFromBundle(com.google.android.gms.dynamic.IObjectWrapper adData, zzl adRequestParcel, String str, AdServiceCallback2 callback) throws RemoteException;

    void onCreate() throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    /**
     * Unlike the other loads, it reports through an AdLifecycleListener2, and the string comes
     * last.
     */
    void loadAdWithRequest(com.google.android.gms.dynamic.IObjectWrapper adData, zzl adRequestParcel, AdLifecycleListener2 ai, String str) throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * Takes NativeOptions and an untyped list in place of a callback.
     */
    void registerAdapters(com.google.android.gms.dynamic.IObjectWrapper adData, NativeOptions options, List list) throws RemoteException;

    void loadAdWithCallback(com.google.android.gms.dynamic.IObjectWrapper adData, zzl adRequestParcel, String str, String str2, AdServiceCallback2 callback) throws RemoteException;

    void zzE() throws RemoteException;

    boolean zzM() throws RemoteException;

    boolean zzN() throws RemoteException;

    NativeAppInstallAdMapper zzO() throws RemoteException;

    NativeContentAdMapper zzP() throws RemoteException;

    zzdq zzh() throws RemoteException;

    ServiceInterface zzj() throws RemoteException;

    UnifiedNativeAdMapper2 zzk() throws RemoteException;

    /**
     * zzl and zzm share the AdapterVersion return type, so callers must not swap them.
     */
    AdapterVersion zzl() throws RemoteException;

    AdapterVersion zzm() throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper zzn() throws RemoteException;

    void zzo() throws RemoteException;
}
