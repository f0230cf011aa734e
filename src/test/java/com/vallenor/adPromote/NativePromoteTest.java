/*
 * Checks that the menu activity's native promotion view shows one of the first two ads that
 * AdRepository loads, with a matching download label, and is visible. It then clicks the install
 * button and expects Robolectric to record a started activity whose data is that ad's link.
 */
package com.vallenor.adPromote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixlavan.Call.Video.gamerside.R;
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
public class NativePromoteTest {

    @Test
    public void menuPromoShowsAPromotedAppAndInstallOpensIt() {
        Application app = ApplicationProvider.getApplicationContext();
        // Splash.profiles is a static field, so it is set to one profile before the activity is
        // built and set up.
        Splash.profiles = new ArrayList<>(Arrays.asList(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0)));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        NativePromote promo = menu.findViewById(R.id.native_ad);

        ArrayList<AdItem> apps = new AdRepository(app).loadAds();
        String name = ((TextView) promo.findViewById(R.id.native_app_name)).getText().toString();
        // The promo may show either of the first two ads, so the ad is picked by title. If the
        // name equals ad 0's title, the label must read "+ 10K Downloads". Otherwise ad 1 and "+
        // 5K Downloads" are expected, and a name matching neither ad fails on the next line.
        int shown = apps.get(0).title.equals(name) ? 0 : 1;
        assertEquals(apps.get(shown).title, name);
        assertEquals("+ " + (shown == 0 ? "10K" : "5K") + " Downloads",
                ((TextView) promo.findViewById(R.id.native_app_download)).getText().toString());
        assertEquals(View.VISIBLE, promo.getVisibility());

        promo.findViewById(R.id.native_install).performClick();
        // Robolectric records started activities instead of launching them, so the intent sent by
        // the click is read back here.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(apps.get(shown).link, opened.getDataString());
    }
}
