/*
 * Exposes a loaded native ad through UnifiedNativeAdStub by delegating to two shared objects.
 * Asset reads such as text, images, rating and logos come from NativeAdAssets, and each value is
 * copied out while holding that object's monitor. Commands such as click handlers, listeners,
 * extras, impressions and the shown state go to SuperTree's core while holding SuperTree's
 * monitor. getAssets depends on hasContent, and getMediaContent depends on a runtime flag, so
 * either can return less than what is stored.
 */
package app.ads4;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcs;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzel;

import java.util.Collections;
import java.util.List;

public final class NativeAdBridge extends UnifiedNativeAdStub
{
	@Nullable
	public final String adUnitId;
	public final SuperTree adInternal;
	public final NativeAdAssets nativeData;
	
	public NativeAdBridge(@Nullable String id, SuperTree adInternal, NativeAdAssets nativeData){
		this.adUnitId = id;
		this.adInternal = adInternal;
		this.nativeData = nativeData;
	}
	
	@Override
	public final String getAdvertiser()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		String str;
		synchronized(na){
			// Text assets are looked up by key through getText. Body, call to action, headline,
			// price and store use the same pattern with their own keys.
			str = na.getText("advertiser");
		}
		return str;
	}
	@Override
	public final String getBody()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		String str;
		synchronized(na){
			str = na.getText("body");
		}
		return str;
	}
	@Override
	public final String getCallToAction()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		String str;
		synchronized(na){
			str = na.getText("call_to_action");
		}
		return str;
	}
	@Override
	public final String getHeadline()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		String str;
		synchronized(na){
			str = na.getText("headline");
		}
		return str;
	}
	@Override
	public final List getImages()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		List list;
		synchronized(na){
			// The list held by the assets is returned directly; no copy is made in this method.
			list = na.images;
		}
		return list;
	}
	@Override
	public final String getPrice()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		String str;
		synchronized(na){
			str = na.getText("price");
		}
		return str;
	}
	@Override
	public final double getStarRating()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		double d2;
		synchronized(na){
			d2 = na.starRating;
		}
		return d2;
	}
	@Override
	public final String getStore()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		String str;
		synchronized(na){
			str = na.getText("store");
		}
		return str;
	}
	@Override
	public final zzdq getVideoOptions()
		throws RemoteException
	{
		// This call and getExtras take the assets lock inside the assets' own getters.
		return nativeData.getVideoController();
	}
	@Override
	@Nullable
	public final zzdn getMediaContent()
		throws RemoteException
	{
		// Returns null unless the MEDIA_CONTENT flag is true. The flag value is cast to Boolean,
		// so it must be stored as one.
		if (!((Boolean) zzba.zzc()
				   .getFlagValue(Flags2.MEDIA_CONTENT)).booleanValue()){
			return null;
		}
		return this.adInternal.mediaContent;
	}
	@Override
	public final ContentInfoService getAdInfo()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		ContentInfoService adInfo;
		synchronized(na){
			adInfo = na.storeImage;
		}
		return adInfo;
	}
	@Override
	public final MediaContentInfo getAdChoicesInfo()
		throws RemoteException
	{
		AdSupport adSupport = this.adInternal.adSupport;
		MediaContentInfo info;
		// This read locks the AdSupport object, not SuperTree or the assets.
		synchronized(adSupport){
			info = adSupport.info;
		}
		return info;
	}
	@Override
	public final List getAssets()
		throws RemoteException
	{
		List list;
		// With no content, callers get an immutable empty list even if customAssets holds entries.
		if(!hasContent()){
			return Collections.emptyList();
		}
		NativeAdAssets na = this.nativeData;
		synchronized(na){
			list = na.customAssets;
		}
		return list;
	}
	@Override
	public final void setVideoOptions(zzdg zzdg)
		throws RemoteException
	{
		SuperTree st = this.adInternal;
		synchronized(st){
			// The options are set under SuperTree's lock, the same lock the core setters use.
			st.videoHolder.options.set(zzdg);
		}
	}
	@Override
	public final void onHidden()
		throws RemoteException
	{
		// hide is called without taking SuperTree's lock here.
		this.adInternal.hide();
	}
	@Override
	public final void setClickHandler(zzcs p1)
		throws RemoteException
	{
		SuperTree SuperTree = this.adInternal;
		synchronized(SuperTree){
			SuperTree.core.setClickHandler(p1);
		}
	}
	@Override
	public final void setNativeAdCallback(NativeAdEventListener callback)
		throws RemoteException
	{
		SuperTree st = this.adInternal;
		synchronized(st){
			st.core.setNativeAdCallback(callback);
		}
	}
	@Override
	public final void recordCustomClickGesture()
	{
		SuperTree SuperTree = this.adInternal;
		synchronized(SuperTree){
			AdViewBinder adView = SuperTree.adView;
			// Without an ad view the gesture is only logged and nothing is scheduled.
			if(adView == null){
				Logger3.error("Ad should be associated with an ad view before calling recordCustomClick"
						+"Gesture()");
			}else{
				// The RetryRunnable is submitted while the lock is held but runs later on
				// SuperTree's executor, and it is told whether the view is a WebAdView.
				boolean b1 = adView instanceof WebAdView;
				SuperTree.executor.execute(new RetryRunnable(SuperTree, b1));
			}
		}
	}
	@Override
	public final void setAdListener(@Nullable zzcw zzcw)
		throws RemoteException
	{
		SuperTree st = this.adInternal;
		synchronized(st){
			st.core.setAdListener(zzcw);
		}
	}
	@Override
	public final String getAdUnitId()
		throws RemoteException
	{
		return this.adUnitId;
	}
	@Override
	public final void setExtras(Bundle p1)
		throws RemoteException
	{
		SuperTree SuperTree = this.adInternal;
		synchronized(SuperTree){
			SuperTree.core.setExtras(p1);
		}
	}
	@Override
	public final void updateExtras(Bundle b1)throws RemoteException
	{
		SuperTree st = this.adInternal;
		synchronized(st){
			st.core.updateExtras(b1);
		}
	}
	@Override
	public final boolean applyExtras(Bundle b1)throws RemoteException
	{
		// Unlike the other extras calls, this one is not wrapped in SuperTree's lock here.
		return this.adInternal.applyExtras(b1);
	}
	@Override
	public final Bundle getExtras()throws RemoteException
	{
		return this.nativeData.getExtras();
	}
	@Override
	public final boolean hasContent()throws RemoteException
	{
		NativeAdAssets na= this.nativeData;
		List l;
		// The two fields are read in separate locked blocks, so they may change between the reads.
		// For example, a non-empty customAssets with a null videoAdapter returns false.
		synchronized(na){
			l = na.customAssets;
		}
		if(!l.isEmpty()){
			NativeAdAssets na2 = this.nativeData;
			zzel info;
			synchronized(na2){
				info = na2.videoAdapter;
			}
			if(info != null){
				return true;
			}
		}
		return false;
	}
	@Override
	public final boolean isLoaded(){
		SuperTree SuperTree = this.adInternal;
		synchronized(SuperTree){
			return SuperTree.core.isLoaded();
		}
	}
	@Override
	public final void onShown()
	{
		SuperTree st = this.adInternal;
		synchronized(st){
			st.core.onShown();
		}
	}
	@Override
	public final void recordImpression()throws RemoteException
	{
		SuperTree SuperTree = this.adInternal;
		synchronized(SuperTree){
			SuperTree.core.recordImpression();
		}
	}
	@Override
	public final RemoteSessionInterface getVideoController()throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		RemoteSessionInterface RemoteSessionInterface;
		synchronized(na){
			// Returns the assets' logo field as the video controller.
			RemoteSessionInterface = na.logo;
		}
		return RemoteSessionInterface;
	}
	@Override
	public final com.google.android.gms.dynamic.IObjectWrapper getAdData()
		throws RemoteException
	{
		NativeAdAssets na = this.nativeData;
		com.google.android.gms.dynamic.IObjectWrapper adData;
		synchronized(na){
			// Returns the assets' iconAd field.
			adData = na.iconAd;
		}
		return adData;
	}
	@Override
	public final com.google.android.gms.dynamic.IObjectWrapper getAdWrapper()
		throws RemoteException
	{
		// Wraps SuperTree itself rather than the assets.
		return com.google.android.gms.dynamic.ObjectWrapper.wrap(this.adInternal);
	}
	
	
}
