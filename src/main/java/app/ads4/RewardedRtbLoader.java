/*
 * Loads rewarded ads through a bidding adapter. loadAd sets the app id, then asks the adapter for
 * either a rewarded interstitial or a plain rewarded ad using the bid response, server parameters,
 * ad request and wrapped context. loadAdForResult wraps the adapter for showing, has the
 * ClientAdapter build the ad object, and wires the resulting listener and response callback back
 * into the request.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.util.zze;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class RewardedRtbLoader implements AdLoader4 {

    public final ClientAdapter adLoader;
    public final Context context;

    public RewardedRtbLoader(Context ctx, ClientAdapter adLoader) {
        this.context = ctx;
        this.adLoader = adLoader;
    }

    @Override
    public final void loadAd(AdLoadContext adLoadContext, AdRequestInfo adRequestInfo, AdLoadRequest adLoadRequest) throws WrappedException4 {
        // Both adapter calls are remote, so any RemoteException along the way ends the load here.
        try {
            ((IAdLoaderService) adLoadRequest.adapter).setAppId(adRequestInfo.appId);
            // An override flags value of 3 selects the rewarded interstitial call; any other value
            // loads a plain rewarded ad.
            if (((AdRequestParams) adLoadContext.request.params).requestOverrides.flags == 3) {
                ((IAdLoaderService) adLoadRequest.adapter).loadRewardedInterstitialAd(adRequestInfo.bidResponse, adRequestInfo.serverParameters.toString(), ((AdRequestParams) adLoadContext.request.params).adRequest, ObjectWrapper.wrap(this.context), new AdCallbackProxy(adLoadRequest), (AdServiceCallback2) adLoadRequest.listener);
            } else {
                ((IAdLoaderService) adLoadRequest.adapter).loadRewardedAd(adRequestInfo.bidResponse, adRequestInfo.serverParameters.toString(), ((AdRequestParams) adLoadContext.request.params).adRequest, ObjectWrapper.wrap(this.context), new AdCallbackProxy(adLoadRequest), (AdServiceCallback2) adLoadRequest.listener);
            }

        } catch (RemoteException e) {
            // The failure is only logged; the method returns normally and no callback is made from
            // here.
            zze.zzb("Remote exception loading a rewarded RTB ad", e);
        }

    }

    @Override
    public final Object loadAdForResult(AdLoadContext adLoadContext, AdRequestInfo adRequestInfo, AdLoadRequest adLoadRequest) throws WrappedException4, ResponseException {
        AdShowAdapter adDestroyerAdapter = new AdShowAdapter(adRequestInfo, (IAdLoaderService) adLoadRequest.adapter, AdFormat.REWARDED);
        AdapterInstance adCreation = this.adLoader.createAdapter(new AdapterConfig(adLoadContext, adRequestInfo, adLoadRequest.name), new TrackedAdWrapper(adDestroyerAdapter));
        // The listener exists only after createAdapter returns, so it is attached to the show
        // adapter afterwards.
        adDestroyerAdapter.listener = adCreation.getListener();
        AdapterCallbackSink adLoadCallback = (AdapterCallbackSink) adLoadRequest.listener;
        AdServiceCallback2 response = adCreation.getResponse();

        // Passing the response callback to the request's listener links later adapter events to
        // this ad.
        adLoadCallback.setAdapterCallback(response);
        return adCreation.getAdObject();
    }
}
