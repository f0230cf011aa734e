/*
 * Binder interface for a remote ad loader; every method can throw RemoteException when the remote
 * call fails. The load methods share one shape: two strings, a zzl request parcel, a wrapped
 * IObjectWrapper, a format-specific listener and an AdServiceCallback2. Banner and inline loads
 * also take a zzq parcel, and the native load with options takes a NativeAdOptionsParcel. The
 * other methods query a wrapped object, show an ad, set an app id or report versions.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdLoaderService extends IInterface {
    void loadAppOpenAd(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, AppOpenCallback appOpenAdLoadListener, AdServiceCallback2 adServiceCallback2) throws RemoteException;

    /**
     * Returns a boolean about the wrapped object passed in; isLoaded and isShowable follow the
     * same pattern.
     */
    boolean isReady(IObjectWrapper parcelableAdData) throws RemoteException;

    void loadBannerAd(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, AdLoadListener adLoadListener, AdServiceCallback2 adServiceCallback2, zzq zzq) throws RemoteException;

    void setAppId(String str) throws RemoteException;

    void loadRewardedAd(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, RewardedAdCallback2 rewardedAdCallback, AdServiceCallback2 adServiceCallback2) throws RemoteException;

    void loadInlineAd(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, AdLoadListener adLoadListener, AdServiceCallback2 adServiceCallback2, zzq zzq) throws RemoteException;

    void loadRewardedInterstitialAd(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, RewardedAdCallback2 rewardedAdCallback, AdServiceCallback2 adServiceCallback2) throws RemoteException;

    boolean isLoaded(IObjectWrapper parcelableAdData) throws RemoteException;

    boolean isShowable(IObjectWrapper parcelableAdData) throws RemoteException;

    /**
     * Takes the wrapped object, a string, two Bundles and a zzq parcel, and reports back through
     * the AdShowListener.
     */
    void showAd(IObjectWrapper parcelableAdData, String str, Bundle bundle, Bundle bundle2, zzq zzq, AdShowListener adShowListener) throws RemoteException;

    void loadNativeAdWithOptions(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, AppOpenCallback nativeAdLoadListener, AdServiceCallback2 adServiceCallback2, NativeAdOptionsParcel adOptions) throws RemoteException;

    void loadInterstitialAd(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, RemoteAdInterface interstitialAdLoadListener, AdServiceCallback2 adServiceCallback2) throws RemoteException;

    void loadNativeAd(String str, String str2, zzl zzl, IObjectWrapper parcelableAdData, AppOpenCallback nativeAdLoadListener, AdServiceCallback2 adServiceCallback2) throws RemoteException;

    zzdq getVersionInfo() throws RemoteException;

    /**
     * getAdapterVersion and getSdkVersion both return an AdapterVersion, while getVersionInfo
     * returns a zzdq.
     */
    AdapterVersion getAdapterVersion() throws RemoteException;

    AdapterVersion getSdkVersion() throws RemoteException;
}
