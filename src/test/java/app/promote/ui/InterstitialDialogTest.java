package app.promote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.model.AdItem;
import app.model2.AdConfig;
import app.prefs.AdRepository;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialDialogTest {

    @Test
    public void showsAPromotedAppWithItsScreenshotsAndInstallOpensItsLink() {
        Application app = ApplicationProvider.getApplicationContext();
        Splash.profiles = new ArrayList<>(Arrays.asList(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0)));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialDialog promo = menu.interstitialDialog;
        promo.show();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<AdItem> apps = new AdRepository(app).loadAds();
        int shown = -1;
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).title.contentEquals(promo.appNameText.getText())) shown = i;
        }
        assertTrue(shown >= 0);
        assertEquals(apps.get(shown).description, promo.shortDescriptionText.getText().toString());
        String[] downloads = {"10K", "5K"};
        assertEquals("+ " + downloads[shown] + " Installs", promo.installsText.getText().toString());
        assertEquals(shown == 0 ? 2 : 1, promo.viewPager.getAdapter().getCount());
        assertEquals("Install", promo.installText.getText().toString());
        // Each app shows its own install count.
        promo.bindAd(1 - shown);
        assertEquals("+ " + downloads[1 - shown] + " Installs", promo.installsText.getText().toString());
        promo.bindAd(shown);

        promo.installButton.performClick();
        assertFalse(promo.isShowing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(apps.get(shown).link, opened.getDataString());
        assertFalse(menu.isFinishing());
    }
}
