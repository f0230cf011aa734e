/*
 * Click handler for ContAc's reward prompt. It hides loadingView, shows contentView and stops
 * clicks on the hidden view. When every serving condition holds, it then starts loading an AdMob
 * rewarded ad; otherwise it loads the fallback ad. Only the load begins here, and the result comes
 * back later through the callbacks it registers.
 */
package app.result;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc;

import app.ads2.AdListenerAdapter;
import app.ads2.AdManager;
import app.ads6.AdManager3;
import app.ads6.RewardedLoadCallback;

public final class RewardAdClickListener implements View.OnClickListener {
    public final ContAc activity;
    public final LinearLayout loadingView;
    public final LinearLayout contentView;
    public final AlertDialog dialog;

    public RewardAdClickListener(ContAc activity, LinearLayout padding, LinearLayout second, AlertDialog dialog) {
        this.activity = activity;
        this.loadingView = padding;
        this.contentView = second;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ContAc contAc = this.activity;
        View padding = this.loadingView;
        View view = this.contentView;
        AlertDialog alertDialog = this.dialog;
        int i = ContAc.DEFAULT_INDEX;
        contAc.getClass();
        padding.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        padding.setClickable(false);
        // A null adManager means no ad is loaded and the dialog is dismissed unless the activity
        // is finishing. A present manager with adsEnabled false loads nothing and leaves the
        // dialog open.
        if (contAc.adManager != null) {
            AdManager adManager = contAc.adManager;

            // Any unmet serving condition switches to the fallback ad.
            if (adManager.adsEnabled) {
                // The conditions are AdServing true, WhiteAdChecker false, no emulator and
                // InstallFromGGPS true in settings, plus SafeRewardAdMob false in prefsEditor.
                // Each unmet one leads to the same loadFallbackAd call.
                if (adManager.settings.preferences.getBoolean("AdServing", false)) {
                    if (!adManager.settings.preferences.getBoolean("WhiteAdChecker", false)) {
                        if (!adManager.settings.isEmulator()) {
                            if (adManager.settings.preferences.getBoolean("InstallFromGGPS", false)) {
                                if (!adManager.prefsEditor.preferences.getBoolean("SafeRewardAdMob", false)) {
                                    AdManager3 adManager3 = adManager.adLoader;
                                    // The ad unit id is read from ADR_Storage in the settings
                                    // preferences, and "0" is used when that key is absent.
                                    String string = adManager.settings.preferences.getString("ADR_Storage", "0");
                                    Context applicationContext = adManager3.activity.getApplicationContext();
                                    AdRequest adRequest = AdManager3.buildAdRequest();
                                    RewardedLoadCallback callback = new RewardedLoadCallback(adManager3);

                                    // The load is asynchronous and reports to RewardedLoadCallback
                                    // on adManager3. The AdListenerAdapter is stored in
                                    // rewardedCallback only after load has been called.
                                    RewardedAd.load(applicationContext, string, adRequest, callback);
                                    adManager.adLoader.rewardedCallback = new AdListenerAdapter(adManager);
                                } else {
                                    adManager.loadFallbackAd();
                                }
                            } else {
                                adManager.loadFallbackAd();
                            }
                        } else {
                            adManager.loadFallbackAd();
                        }
                    } else {
                        adManager.loadFallbackAd();
                    }
                } else {
                    adManager.loadFallbackAd();
                }
            }
        } else if (!contAc.isFinishing()) {
            alertDialog.dismiss();
        }
    }
}
