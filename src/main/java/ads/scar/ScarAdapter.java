/*
 * Loads interstitial and rewarded ads by building a loader for the request's placement, giving it
 * the query info kept for that placement id, and passing it to AdsExecutor inside a task that
 * files the loader into loadedAds on success. Each adapter creates one QueryInfoStore, which both
 * load methods read and which is also handed to the signal collector.
 */
package ads.scar;

import android.content.Context;

import app.ads.query.PrivoRiaGenerator;
import app.threading.AdsExecutor;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.AdLoadListener;
import ads2.QueryInfoStore;
import ads3.AdMobInterstitialLoader;
import ads3.InterstitialLoader;
import errors.ErrorCallback;
import scarbase.ScarAdLoaderBase;

public final class ScarAdapter extends ScarAdLoaderBase {
    public QueryInfoStore queryGenerator;

    public ScarAdapter(ErrorCallback config) {
        super(config);
        QueryInfoStore generator = new QueryInfoStore();
        this.queryGenerator = generator;
        // signalCollector is inherited from the base class and receives the same store instance
        // that loadInterstitial and loadRewarded read.
        this.signalCollector = new PrivoRiaGenerator(generator);
    }

    @Override
    public final void loadInterstitial(Context context, AdLoadListener request, ScarInterstitialAdHandler handler) {
        // The cast expects the store to return a QueryInfo for this placement id; any other
        // non-null type throws ClassCastException here, before any task is queued.
        InterstitialLoader adLoader = new InterstitialLoader(context,
            (QueryInfo)this.queryGenerator.getQueryInfo(request.placementId),
            request, this.errorListener, handler);

        AdsExecutor.execute(new InterstitialLoadTask(this, adLoader, request));
    }

    @Override
    public final void loadRewarded(Context context, AdLoadListener request, ScarRewardedAdHandler handler) {
        // Same lookup and cast as the interstitial path, with the rewarded handler passed in
        // instead.
        AdMobInterstitialLoader adLoader = new AdMobInterstitialLoader(context,
            (QueryInfo)this.queryGenerator.getQueryInfo(request.placementId),
            request, this.errorListener, handler);

        AdsExecutor.execute(new RewardedLoadTask(this, adLoader, request));
    }
}
