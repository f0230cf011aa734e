package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.util.zze;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class RewardedRtbLoader implements AdLoader4 {

    public final AdapterLoader adLoader;
    public final Context context;

    public RewardedRtbLoader(Context ctx, AdapterLoader adLoader) {
        this.context = ctx;
        this.adLoader = adLoader;
    }

    @Override
    public final void loadRewardedAd(AdLoadContext adLoadContext, AdRequestInfo adRequestInfo, AdLoadRequest adLoadRequest) throws ConfigException4 {
        try {
            ((IAdLoaderService) adLoadRequest.adapter).setAppId(adRequestInfo.appId);
            if (((AdRequestParams) adLoadContext.request.params).requestOverrides.type == 3) {
                ((IAdLoaderService) adLoadRequest.adapter).loadAppOpenAd(adRequestInfo.adUnitId, adRequestInfo.requestData.toString(), ((AdRequestParams) adLoadContext.request.params).adRequest, ObjectWrapper.wrap(this.context), new AdCallbackProxy(adLoadRequest), (AdServiceCallback2) adLoadRequest.listener);
            } else {
                ((IAdLoaderService) adLoadRequest.adapter).loadInterstitialAd(adRequestInfo.adUnitId, adRequestInfo.requestData.toString(), ((AdRequestParams) adLoadContext.request.params).adRequest, ObjectWrapper.wrap(this.context), new AdCallbackProxy(adLoadRequest), (AdServiceCallback2) adLoadRequest.listener);
            }

        } catch (RemoteException e) {
            zze.zzb("Remote exception loading a rewarded RTB ad", e);
        }

    }

    @Override
    public final Object prepareRewardedAd(AdLoadContext adLoadContext, AdRequestInfo adRequestInfo, AdLoadRequest adLoadRequest) throws ConfigException4, ResponseException {
        AdDestroyerAdapter adDestroyerAdapter = new AdDestroyerAdapter(adRequestInfo, (IAdLoaderService) adLoadRequest.adapter, AdFormat.REWARDED);
        AdCreation adCreation = this.adLoader.createAdapter(new AdapterConfig(adLoadContext, adRequestInfo, adLoadRequest.name), new TrackedAdWrapper(adDestroyerAdapter));
        adDestroyerAdapter.listener = adCreation.getListener();
        AdLoadCallback adLoadCallback = (AdLoadCallback) adLoadRequest.listener;
        String response = adCreation.getResponse();

        adLoadCallback.onLoaded(response);
        return adCreation.getAdObject();
    }
}
