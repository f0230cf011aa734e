/*
 * Relays the result of a mediated native ad load to an AdServiceCallback2. On success it stores
 * the mapper on the mediation adapter before notifying the listener. On failure it logs the
 * adapter class and error details, then reports them to the listener in a fixed order.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class MediationLoadCallbackAdapter implements MediationAdLoadCallback
{
	public final AdServiceCallback2 listener;
	public final MediationAdapter mediationAdapter;
	
	public MediationLoadCallbackAdapter(MediationAdapter mediationAdapter, AdServiceCallback2 listener){
		this.listener = listener;
		this.mediationAdapter = mediationAdapter;
	}
	@Override
	public final void onFailure(String str)
	{
		// A bare message becomes an AdError with code 0 and domain "undefined", then follows the
		// same path as a full error.
		onFailure(new AdError(0, str, "undefined"));
	}
	@Override
	public final Object onSuccess(Object ads)
	{
		UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) ads;
		try{
			this.mediationAdapter.unifiedMapper = unifiedNativeAdMapper;
			// If the listener throws RemoteException, it is logged and a wrapper around the
			// listener is still returned.
			this.listener.onDestroy();
		}catch(RemoteException e){
			Logger3.warn("", e);
		}
		return new UnifiedNativeAdWrapper(this.listener);
	}
	@Override
	public final void onFailure(AdError adError)
	{
		try{
			String tmpstr = this.mediationAdapter.adapter.getClass().getCanonicalName();
			Logger3.error(
				tmpstr+""
					+"failed to load mediation ad: ErrorCode = "+adError.getCode()
					+". ErrorMessage = "+adError.getMessage()+". ErrorDomain = "+adError.getDomain()
			);
			// The three listener calls run in order, and a RemoteException from any of them skips
			// the remaining ones.
			this.listener.setAdRequest(adError.zza());
			this.listener.onCodeMessage(adError.getCode(), adError.getMessage());
			this.listener.onCode(adError.getCode());
			return;
		}catch(RemoteException e){
			Logger3.warn("", e);
			return;
		}
	}
}
