package app.ads.scar;

import ApiErrors.AdsExecutor;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads3.AdMobInterstitialLoader;
import ads3.InterstitialLoader;

import privoria.PrivoRiaRequester;

import adload.AdLoadListener;

import scaradapter.AdErrorListener;
import scaradapter.ScarAdLoaderBase;

import signals.QueryInfoCollector;

public final class ScarAdapter extends ScarAdLoaderBase {

    public PrivoRiaRequester queryInfoFactory;

    public ScarAdapter(AdErrorListener asrListener) {
        super(asrListener);
        PrivoRiaRequester requester = queryInfoFactory = new PrivoRiaRequester();
        queryInfoCollector = new QueryInfoCollector(requester);
    }

    @Override
    public final void loadInterstitial(Context context, AdLoadListener adRequest, ScarInterstitialAdHandler adConfiguration) {
        InterstitialLoader interstitialLoader = new InterstitialLoader(context, (QueryInfo) queryInfoFactory.get(adRequest.placementId), adRequest, errorListener, adConfiguration);
        AdsExecutor.execute(new InterstitialLoadTask(this, interstitialLoader, adRequest));
    }

    @Override
    public final void loadRewarded(Context context, AdLoadListener adRequest, ScarRewardedAdHandler adConfiguration) {
        AdMobInterstitialLoader a = new AdMobInterstitialLoader(context, (QueryInfo) queryInfoFactory.get(adRequest.placementId), adRequest, errorListener);
        AdsExecutor.execute(new RewardedLoadTask(this, a, adRequest));
    }
}
