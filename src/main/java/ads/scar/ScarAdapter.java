package ads.scar;

import ApiErrors.AdsExecutor;

import android.content.Context;

import app.ads4.QueryInfoStore;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarbase.ScarAdLoaderBase;

import scarloaders.AdMobInterstitialLoader;

public final class ScarAdapter extends ScarAdLoaderBase {
    public QueryInfoStore queryGenerator;

    public ScarAdapter(scarbase.AdapterConfig config) {
        super(config);
        QueryInfoStore generator = new QueryInfoStore();
        this.queryGenerator = generator;
        // The signal collector receives the same store that the loaders read query info from, so
        // both use one object.
        this.signalCollector = new scarsignals.SignalCollector(generator);
    }

    @Override
    public final void loadInterstitial(Context context, scarads.AdLoadListener request, ScarInterstitialAdHandler handler) {
        // Query info is looked up by placement id before the task is built; the load itself is
        // handed to AdsExecutor.
        scarloaders.InterstitialAdLoader adLoader = new scarloaders.InterstitialAdLoader(context,
            (QueryInfo)this.queryGenerator.getQueryInfo(request.placementId),
            request, this.adapterConfig, handler);

        AdsExecutor.execute(new InterstitialLoadTask(this, adLoader, request));
    }

    @Override
    public final void loadRewarded(Context context, scarads.AdLoadListener request, ScarRewardedAdHandler handler) {
        // This loader is stored under the same placement-id key that interstitial loads use.
        AdMobInterstitialLoader adLoader = new AdMobInterstitialLoader(context,
            (QueryInfo)this.queryGenerator.getQueryInfo(request.placementId),
            request, this.adapterConfig, handler);

        AdsExecutor.execute(new RewardedLoadTask(this, adLoader, request));
    }
}
