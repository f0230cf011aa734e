/* Stand-in for Unity Ads (not served): the engine's receiver of a scar interstitial's events. The engine is not rebuilt, so the events end here. */
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
