/*
 * Runs once at application start. It writes two flags to the default shared preferences:
 * InstallFromGGPS, for whether an accepted installer put the app on the device, and
 * Emulator_Storage, for whether the device looks like an emulator. It then starts the Google
 * Mobile Ads, Audience Network and AppLovin SDKs. The three emulator checks run in order and stop
 * at the first one that returns true.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import device.EmulatorDetector;

public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EmulatorDetector checker    = new EmulatorDetector(getApplicationContext());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        boolean fromStore = new InstallSourceChecker(getApplicationContext()).isInstalledFromStore();
        editor.putBoolean("InstallFromGGPS", fromStore);
        editor.apply();
        // If a check throws, emulator stays false and the remaining checks are skipped.
        boolean emulator = false;
        try {
            boolean rule1 = EmulatorDetector.looksLikeEmulator();
            if (!rule1) {
                boolean rule2 = checker.hasEmulatorTraits();
                if (!rule2) {
                    boolean rule3 = checker.hasEmulatorSigns();
                    if (!rule3) {
                        emulator = false;
                    } else {
                        emulator = true;
                    }
                } else {
                    emulator = true;
                }
            } else {
                emulator = true;
            }
        } catch (Exception e) {
            // A failed check counts as no emulator.
        }
        editor.putBoolean("Emulator_Storage", emulator);
        editor.apply();
        // If one SDK's setup throws, the ones after it are skipped, but onCreate still returns
        // normally.
        try {
            Context ctx = getApplicationContext();
            MobileAds.initialize(ctx);
            AudienceNetworkAds.initialize(ctx);
            AppLovinSdk sdk = AppLovinSdk.getInstance(ctx);
            sdk.setMediationProvider("max");
            AppLovinSdk.initializeSdk(ctx);
        } catch (Exception e) {
            // Ad SDK setup failures are ignored.
        }
    }
}
