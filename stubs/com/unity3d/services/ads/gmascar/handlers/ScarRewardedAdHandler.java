/* Stand-in for Unity Ads (not served): the engine's receiver of a scar rewarded ad's events. The engine is not rebuilt, so the events end here. */
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdOpened() {
    }

    public void onUserEarnedReward() {
    }

    public void onAdClosed() {
    }
}
