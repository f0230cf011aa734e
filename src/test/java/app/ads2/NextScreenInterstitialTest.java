package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.model2.AdConfig;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The menu's random-call tile with AdMob barred: the AdStatus network's interstitial shows behind the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class NextScreenInterstitialTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());

    @After
    public void noFill() {
        AudienceNetworkAds.setTestFill(false);
        Glide.tearDown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu under the stored ad prefs (as DispatchTask stores them) of the network, AdMob not allowed. */
    private Activity openMenu(String network) {
        prefs.edit().putBoolean("AdConnection", true).putString("AdStatus", network)
                .putString("UNG_Storage", "game").putBoolean("PRIVACY_POLICY", true).commit();
        Splash.profiles = new ArrayList<>();
        Splash.profiles.add(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        return menu;
    }

    /** Taps the tile: the loading dialog shows and the next screen waits for its progress thread. */
    private static void tapAndWaitForTheDialog(Activity menu) throws InterruptedException {
        menu.findViewById(R.id.random).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdLoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ProgressThread) thread.join(5000);
        }
    }

    @Test
    public void aFacebookInterstitialShowsOnTheDialogsDismissAndTheNextScreenOpens() throws InterruptedException {
        AudienceNetworkAds.setTestFill(true);
        Activity menu = openMenu("facebook");
        assertTrue(menu.adManager.facebookAds.interstitialAd.isAdLoaded());

        tapAndWaitForTheDialog(menu);
        // Without a fill the reload on the ad's dismiss leaves none loaded: the loaded one was shown.
        AudienceNetworkAds.setTestFill(false);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(new ComponentName(menu, RanActivity.class), shadowOf(menu).getNextStartedActivity().getComponent());
        assertFalse(menu.adManager.facebookAds.interstitialAd.isAdLoaded());
    }
}
