package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ironsource.RewardListenerHolder;
import app.measurement.InterstitialAdapter;

/**
 * IronSourceManager gestionează:
 * - Inițializarea SDK-ului IronSource cu AppKey-ul dat.
 * - Atașarea bannerului încărcat în container.
 *
 */
public final class IronSourceManager {

    /**
     * The activity is passed to IronSource.init. The banner and rewarded fields are filled in
     * later by other code.
     */
    public final Activity activity;
    public final String appKey;

    /**
     * Referință la holder-ul listener-ului Rewarded (dacă a fost setat cu un callback).
     */
    public RewardListenerHolder rewardListener;

    /**
     * Container pentru layout-ul Banner.
     */
    public RelativeLayout bannerContainer;
    /**
     * Shimmer (placeholder) pentru layout-ul Banner.
     */
    public RelativeLayout bannerShimmer;

    /**
     * Layout-ul Banner din IronSource (contextual).
     */
    public IronSourceBannerLayout bannerLayout;

    /**
     * Constructor: primește Activity-ul curent și AppKey-ul IronSource.
     * Inițializează SDK-ul IronSource cu tipurile de reclame (Banner, Interstitial, Rewarded).
     *
     * @param activity Activity din care inițializăm
     * @param appKey   String AppKey-ul IronSource
     */
    public IronSourceManager(Activity activity, String appKey) {
        this.activity = activity;
        this.appKey = appKey;

        // The advertiser id is set as the user id before init. Any exception from either call is
        // swallowed, so construction always completes even if the SDK did not initialize.
        try {
            // Setăm UserId-ul la advertiser id
            IronSource.setUserId(
                    IronSource.getAdvertiserId(activity.getApplicationContext())
            );
            // Inițializăm SDK-ul
            IronSource.init(
                    activity,
                    appKey,
                    IronSource.AD_UNIT.BANNER,
                    IronSource.AD_UNIT.INTERSTITIAL,
                    IronSource.AD_UNIT.REWARDED_VIDEO
            );
            // The interstitial unit's listener: it loads the next interstitial when one closes.
            IronSource.setInterstitialListener(InterstitialAdapter.INTERSTITIAL_INSTANCE);
        } catch (Exception ignored) {
            // În cazul unui eșec de inițializare, ignorăm.
        }
    }
    /**
     * Metodă utilitară statică pentru a „atașa” view-ul de banner (din listener) direct în container.
     */
    public static void attachBannerView(IronSourceManager mgr) {
        // A null bannerLayout does nothing. The layout is detached from any old parent because
        // addView rejects a view that has one. removeAllViews leaves a single banner.
        // bannerShimmer and bannerContainer must be set, or this throws.
        if (mgr.bannerLayout != null) {
            if (mgr.bannerLayout.getParent() != null) {
                ((ViewGroup) mgr.bannerLayout.getParent()).removeView(mgr.bannerLayout);
            }
            mgr.bannerShimmer.setVisibility(View.GONE);
            mgr.bannerContainer.setVisibility(View.VISIBLE);
            mgr.bannerContainer.removeAllViews();
            mgr.bannerContainer.addView(mgr.bannerLayout);
            mgr.bannerContainer.invalidate();
        }
    }
}
