package app.ads4;

import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * The wrapper around one mediation adapter: the adapter object itself (its class names the adapter
 * in the load-failure logs) and the ads it loaded: the rewarded ad MediationLoadListener stores and
 * the native ad mapper MediationLoadCallbackAdapter stores on success.
 */
public final class MediationAdapter {
    public final Object adapter;
    public MediationRewardedAd rewardedAd;
    public UnifiedNativeAdMapper unifiedMapper;

    public MediationAdapter(Object adapter) {
        this.adapter = adapter;
    }
}
