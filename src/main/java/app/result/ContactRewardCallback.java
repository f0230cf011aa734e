/*
 * Subscriber for the reward flow that unlocks one contact in ContAc. showRewardAd shows AdMob's
 * loaded rewarded ad when every serving condition holds, and the fallback ad otherwise.
 * onRewardFailed shows a toast, and unlockContact stores a flag keyed by the contact index and
 * rebuilds the list. Both of those close the dialog unless the activity is finishing.
 */
package app.result;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc;

import app.ads2.AdManager;
import app.ads6.AdManager3;
import app.ads6.AdMobFullScreenCallback;
import app.ads6.AdMobRewardListener;
import app.connection.PrefsEditor;
import app.observer.Subscriber;

public final class ContactRewardCallback implements Subscriber {
    public final ContAc activity;
    /**
     * Appended to the preference key, so index 3 is stored as "LockedContacts3".
     */
    public final int contactIndex;
    public final AlertDialog dialog;

    public ContactRewardCallback(ContAc activity, int index, AlertDialog dialog) {
        this.activity = activity;
        this.contactIndex = index;
        this.dialog = dialog;
    }

    /**
     * With adsEnabled false, nothing is shown at all. The rewarded ad needs AdServing true,
     * WhiteAdChecker false and InstallFromGGPS true in settings, no emulator, and SafeRewardAdMob
     * false in prefsEditor.
     */
    @Override
    public void showRewardAd() {
        AdManager adManager = this.activity.adManager;

        // Any unmet serving condition switches to the fallback ad.
        if (adManager.adsEnabled) {
            if (adManager.settings.preferences.getBoolean("AdServing", false)) {
                if (!adManager.settings.preferences.getBoolean("WhiteAdChecker", false)) {
                    if (adManager.settings.preferences.getBoolean("InstallFromGGPS", false)) {
                        if (!adManager.settings.isEmulator()) {
                            if (!adManager.prefsEditor.preferences.getBoolean("SafeRewardAdMob", false)) {
                                AdManager3 adManager3 = adManager.adLoader;
                                RewardedAd rewardedAd = adManager3.rewardedAd;

                                // If every condition holds but no rewarded ad has been loaded yet,
                                // this call shows nothing and does not use the fallback either.
                                if (rewardedAd != null) {
                                    AdMobRewardListener rewardListener = new AdMobRewardListener(adManager3);

                                    rewardedAd.show(adManager3.activity, rewardListener);
                                    // The full-screen callback is attached to the same ad object
                                    // still held in adManager3.rewardedAd.
                                    adManager3.rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(adManager3));
                                }
                            } else {
                                adManager.showFallbackAd();
                            }
                        } else {
                            adManager.showFallbackAd();
                        }
                    } else {
                        adManager.showFallbackAd();
                    }
                } else {
                    adManager.showFallbackAd();
                }
            } else {
                adManager.showFallbackAd();
            }
        }
    }

    @Override
    public void onRewardFailed() {
        Toast.makeText(this.activity.getApplicationContext(), "Failed to load reward video, try again !", Toast.LENGTH_SHORT).show();
        // The toast appears either way; only the dismissal is skipped while the activity is
        // finishing.
        if (!this.activity.isFinishing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void unlockContact() {
        PrefsEditor prefsEditor = this.activity.preferenceStore;
        int i = this.contactIndex;
        // Writes true under the indexed key, and apply saves in the background before setupAdapter
        // is called on the activity.
        prefsEditor.editor.putBoolean("LockedContacts" + i, true);
        prefsEditor.editor.apply();
        this.activity.setupAdapter();
        if (!this.activity.isFinishing()) {
            this.dialog.dismiss();
        }
    }
}
