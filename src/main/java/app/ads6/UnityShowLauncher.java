/*
 * Runs when an AdLoadingDialog is dismissed. It first starts the given intent on host.activity,
 * finishing that activity when finishAfterShow is true. It then shows the Unity Ads placement with
 * default options and a UnityShowListener. Both steps are tried on each dismiss; a null intent
 * skips only the launch.
 */
package app.ads6;

import android.app.Activity;
import android.content.Intent;

import app.ads2.AdLoadingDialog;

import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityShowLauncher implements AdLoadingDialog.DismissCallback {

    public final BannerAds host;
    public final Intent intent;
    public final boolean finishAfterShow;
    public final String placementId;

    public UnityShowLauncher(BannerAds host, Intent intent, boolean finishAfterShow, String placementId) {
        this.host = host;
        this.intent = intent;
        this.finishAfterShow = finishAfterShow;
        this.placementId = placementId;
    }

    @Override
    public final void onDismiss() {
        if (intent != null) {
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(host.activity, intent);
            if (finishAfterShow) host.activity.finish();
        }
        UnityAds.show(host.activity, placementId, new UnityAdsShowOptions(), new UnityShowListener());
    }

    /**
     * Logs the call through the SafeDK Logger, then starts the activity; a null intent returns
     * without starting anything.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        activity.startActivity(intent);
    }
}
