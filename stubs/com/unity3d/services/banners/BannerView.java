/* Stand-in for Unity Ads (not served): banner view. No fill, or with a test fill onBannerLoaded. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener l) {
        listener = l;
    }

    public void load() {
        // A no fill arrives after a network-like 30 s, since the caller reloads on every failure.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (UnityAds.isFilled()) listener.onBannerLoaded(BannerView.this);
                else listener.onBannerFailedToLoad(BannerView.this, new BannerErrorInfo());
            }
        }, UnityAds.isFilled() ? 0 : 30000);
    }

    public void destroy() {
        listener = null;
    }

    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo error);

        void onBannerClick(BannerView view);

        void onBannerLeftApplication(BannerView view);
    }
}
