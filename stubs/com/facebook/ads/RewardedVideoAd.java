/* Stand-in for Facebook Audience Network (not served): rewarded video. No fill, or with a test fill a loaded ad whose show() runs impression, completed, closed. */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    RewardedVideoAdListener listener;
    boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoLoadAdConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener, new Runnable() {
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Plays no video, unlike Audience Network; it only posts impression, completed and closed
     * callbacks back to back.
     */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AudienceNetworkAds.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                listener.onLoggingImpression(RewardedVideoAd.this);
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    public static class RewardedVideoLoadAdConfig {
        RewardedVideoAdListener listener;
    }

    public static class RewardedVideoLoadAdConfigBuilder {
        final RewardedVideoLoadAdConfig config = new RewardedVideoLoadAdConfig();

        public RewardedVideoLoadAdConfigBuilder withAdListener(RewardedVideoAdListener l) {
            config.listener = l;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return config;
        }
    }
}
