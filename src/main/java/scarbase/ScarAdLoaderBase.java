package scarbase;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdLoadListener;
import ads.AdLoader;
import errors.ErrorCallback;

/**
 * What the scar adapters share: the engine's error handler, their signal collector and the
 * loaders whose ads have loaded, by placement id.
 */
public abstract class ScarAdLoaderBase {
    public final ErrorCallback errorListener;
    /** The signal collector of the adapter's GMA version. */
    public Object signalCollector;
    public final Map<String, AdLoader> loadedAds = new ConcurrentHashMap<>();

    public ScarAdLoaderBase(ErrorCallback errorListener) {
        this.errorListener = errorListener;
    }

    public abstract void loadInterstitial(Context context, AdLoadListener ad, ScarInterstitialAdHandler handler);

    public abstract void loadRewarded(Context context, AdLoadListener ad, ScarRewardedAdHandler handler);
}
