/*
 * Builds ad loaders for interstitial and rewarded placements and hands each to AdsExecutor inside
 * a task that records the loader in loadedAds once it loads. The constructor creates one
 * QueryInfoStore and gives it to both the queryInfoFactory field and the PrivoRiaRequester signal
 * collector. Both load methods then fetch query info from that store by placement ID and pass it,
 * with the error listener and handler, to the loader.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads3.AdMobInterstitialLoader;
import ads3.InterstitialLoader;

import privoria.PrivoRiaRequester;

import ads.AdLoadListener;
import ads2.QueryInfoStore;
import app.threading.AdsExecutor;
import errors.ErrorCallback;
import scarbase.ScarAdLoaderBase;

public final class ScarAdapter extends ScarAdLoaderBase {

    public QueryInfoStore queryInfoFactory;

    public ScarAdapter(ErrorCallback asrListener) {
        super(asrListener);
        // One store instance is shared by this adapter and the signal collector, rather than each
        // building its own.
        QueryInfoStore requester = queryInfoFactory = new QueryInfoStore();
        signalCollector = new PrivoRiaRequester(requester);
    }

    @Override
    public final void loadInterstitial(Context context, AdLoadListener adRequest, ScarInterstitialAdHandler adConfiguration) {
        // The store's result is cast to QueryInfo, so the store must hold a QueryInfo for this
        // placement ID. The actual load runs inside the task given to AdsExecutor, not in this
        // method.
        InterstitialLoader interstitialLoader = new InterstitialLoader(context, (QueryInfo) queryInfoFactory.getQueryInfo(adRequest.placementId), adRequest, errorListener, adConfiguration);
        AdsExecutor.execute(new InterstitialLoadTask(this, interstitialLoader, adRequest));
    }

    @Override
    public final void loadRewarded(Context context, AdLoadListener adRequest, ScarRewardedAdHandler adConfiguration) {
        // Same flow as loadInterstitial, with a rewarded handler and its own task type.
        AdMobInterstitialLoader a = new AdMobInterstitialLoader(context, (QueryInfo) queryInfoFactory.getQueryInfo(adRequest.placementId), adRequest, errorListener, adConfiguration);
        AdsExecutor.execute(new RewardedLoadTask(this, a, adRequest));
    }
}
