/* Stand-in for Unity Ads (not served): SDK entry. No ad serves here: every load reports "no fill" unless a test calls setTestFill(true); a shown ad runs start then completion. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    static boolean initialized, fill;

    /** Test hook: later loads succeed (true) or report no fill (false). */
    public static void setTestFill(boolean filled) {
        fill = filled;
    }

    public static boolean isFilled() {
        return fill;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public enum UnityAdsInitializationError { }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String gameId, boolean testMode, final IUnityAdsInitializationListener listener) {
        initialized = true;
        post(new Runnable() {
            public void run() {
                if (listener != null) listener.onInitializationComplete();
            }
        });
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        post(new Runnable() {
            public void run() {
                if (fill) listener.onUnityAdsAdLoaded(placementId);
                else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    public static void show(Activity activity, final String placementId, UnityAdsShowOptions options, final IUnityAdsShowListener listener) {
        post(new Runnable() {
            public void run() {
                if (!fill) {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not ready");
                    return;
                }
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }
}
