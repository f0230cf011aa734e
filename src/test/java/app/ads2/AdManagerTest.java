package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.model2.AdConfig;
import app.result.ContactRewardCallback;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());

    @After
    public void noFill() {
        MobileAds.setTestFill(false);
        AudienceNetworkAds.setTestFill(false);
        AppLovinSdk.setTestFill(false);
    }

    /** Ad prefs as DispatchTask and AdApplication store them; admob: AdMob may serve. */
    private void store(boolean admob, String network) {
        prefs.edit().putBoolean("AdConnection", true).putBoolean("AdServing", admob)
                .putBoolean("InstallFromGGPS", admob).putString("AdStatus", network).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdManager manager(Activity activity) {
        AdManager manager = new AdManager(activity);
        manager.init();
        idle();
        return manager;
    }

    @Test
    public void launchWithoutALoadedAdStartsTheScreenAtOnce() {
        store(true, "facebook");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent next = new Intent(activity, Splash.class);
        manager(activity).launch(next, true);
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFilledInterstitialShowsAndTheScreenStartsOnItsDismiss() throws InterruptedException {
        store(true, "facebook");
        MobileAds.setTestFill(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = manager(activity);
        InterstitialAd shown = manager.adLoader.interstitialAd;
        assertNotNull(shown);
        Intent next = new Intent(activity, Splash.class);
        manager.launch(next, false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The loading dialog counts up for about a second on its own thread, then dismisses.
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(next, started);
        // AdMobInterstitialCallback dropped the dismissed ad and, with no click flag, loaded the next.
        assertNotNull(manager.adLoader.interstitialAd);
        assertNotSame(shown, manager.adLoader.interstitialAd);
    }

    @Test
    public void theNetworkFollowsTheStoredPrefsAndAdMobFallsBackToFacebook() {
        MobileAds.setTestFill(true);
        AppLovinSdk.setTestFill(true);
        store(false, "applovin");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = manager(activity);
        assertTrue(manager.isProvider("applovin"));
        assertNull(manager.adLoader.interstitialAd);
        assertTrue(manager.applovinAds.interstitialAd.isReady());

        // AdMob may serve but has no fill: the Facebook interstitial (FBI_Storage) loads instead.
        MobileAds.setTestFill(false);
        AudienceNetworkAds.setTestFill(true);
        store(true, "applovin");
        manager = manager(activity);
        idle();
        assertTrue(AdManager.admobInterstitialFailed);
        assertTrue(manager.facebookAds.interstitialAd.isAdLoaded());
    }

    @Test
    public void aFallbackRewardReachesTheRewardCallback() {
        // Facebook has no fill, so AdStorageLoader hands over to the AppLovin rewarded ad.
        AppLovinSdk.setTestFill(true);
        store(false, "facebook");
        Splash.profiles = new ArrayList<>();
        Splash.profiles.add(new AdConfig("P0", "p0.png", "", "p0.mp4", "0100", true, 0));
        ContAc contacts = Robolectric.buildActivity(ContAc.class).setup().get();
        AdManager manager = contacts.adManager;
        manager.rewardCallback = new ContactRewardCallback(contacts, 0, new AlertDialog.Builder(contacts).create());
        assertFalse(prefs.getBoolean("LockedContacts0", false));
        manager.loadFallbackAd();
        // Each load of the AppLovin ad shows it and each hide loads the next, so the main looper
        // never idles: its tasks run one by one until the first reward.
        for (int i = 0; i < 50 && !prefs.getBoolean("LockedContacts0", false); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(AdManager.aprStorageLoaded);
        assertTrue(prefs.getBoolean("LockedContacts0", false));
    }
}
