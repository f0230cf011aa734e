/* Stand-in for the IronSource SDK (not served): SDK entry. No ad serves here: nothing becomes available unless a test calls setTestFill(true); a shown rewarded video runs opened, rewarded, closed; a banner loads only with it; with it, a load makes an interstitial ready until it is shown, and showing a ready one runs opened, show succeeded, closed (else show failed). */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    static boolean fill;
    /** Set by a load with a fill, cleared by a show. */
    static boolean interstitialReady;
    static RewardedVideoListener rewardedListener;
    static InterstitialListener interstitialListener;

    public enum AD_UNIT { BANNER, INTERSTITIAL, REWARDED_VIDEO }

    /** Test hook: ads become available (true) or none does (false). */
    public static void setTestFill(boolean filled) {
        fill = filled;
        if (!filled) interstitialReady = false;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String id) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** Tells the layout's banner listener whether a banner loaded (only with a test fill). */
    public static void loadBanner(final IronSourceBannerLayout layout) {
        post(new Runnable() {
            public void run() {
                if (layout.listener == null) return;
                if (fill) {
                    layout.listener.onBannerAdLoaded();
                } else {
                    layout.listener.onBannerAdLoadFailed(new IronSourceError(509, "No ads to show"));
                }
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Tells the interstitial listener whether an interstitial is ready (only with a test fill). */
    public static void loadInterstitial() {
        final InterstitialListener l = interstitialListener;
        if (l == null) return;
        post(new Runnable() {
            public void run() {
                if (fill) {
                    interstitialReady = true;
                    l.onInterstitialAdReady();
                } else {
                    l.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        final InterstitialListener l = interstitialListener;
        if (l == null) return;
        post(new Runnable() {
            public void run() {
                if (!ready) {
                    l.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
                    return;
                }
                l.onInterstitialAdOpened();
                l.onInterstitialAdShowSucceeded();
                l.onInterstitialAdClosed();
            }
        });
    }

    /** The SDK reports availability to a new listener at once. */
    public static void setRewardedVideoListener(final RewardedVideoListener listener) {
        rewardedListener = listener;
        post(new Runnable() {
            public void run() {
                listener.onRewardedVideoAvailabilityChanged(fill);
            }
        });
    }

    public static void showRewardedVideo() {
        final RewardedVideoListener l = rewardedListener;
        if (l == null) return;
        post(new Runnable() {
            public void run() {
                if (!fill) {
                    l.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
                    return;
                }
                l.onRewardedVideoAdOpened();
                l.onRewardedVideoAdRewarded(new Placement());
                l.onRewardedVideoAdClosed();
            }
        });
    }
}
