/*
 * Binder interface for a remote ad loader. Callers load ads with a request and callback, register
 * listeners and callbacks, and show the ad through a wrapped object. Every method declares
 * RemoteException.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdd;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.ads.internal.client.zzl;

public interface RemoteAdLoader extends IInterface {
	
	Bundle getExtras() throws RemoteException;
	
	zzdn getVideoController() throws RemoteException;
	
	VersionedService getResponseInfo() throws RemoteException;
	
	String getMediationAdapterClassName() throws RemoteException;
	
	/**
	 * Results come back through the callback, not a return value.
	 */
	void loadAd(zzl request, RewardedAdLoadCallback2 adLoadCallback) throws RemoteException;
	
	void loadNativeAd(zzl request, RewardedAdLoadCallback2 adLoadCallback) throws RemoteException;
	
	void setImmersiveMode(boolean immersiveModeEnabled) throws RemoteException;
	
	void setAdListener(zzdd listener) throws RemoteException;
	
	void setAppEventListener(zzdg appEventListener) throws RemoteException;
	
	void setFullScreenContentCallback(ExtraSink sink) throws RemoteException;
	
	void setRewardListener(RewardListener x) throws RemoteException;
	
	void showAd(com.google.android.gms.dynamic.IObjectWrapper adData) throws RemoteException;
	
	/**
	 * Same as showAd with an added flag passed to the implementation.
	 */
	void showAdWithFlag(com.google.android.gms.dynamic.IObjectWrapper adData, boolean showAdImmediately) throws RemoteException;
	
	boolean isLoading() throws RemoteException;
	
	void setVideoListener(RewardedSkuListenerStub adData) throws RemoteException;
}
