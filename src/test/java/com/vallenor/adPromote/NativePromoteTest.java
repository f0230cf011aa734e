package com.vallenor.adPromote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.model.AdItem;
import app.model2.AdConfig;
import app.prefs.AdRepository;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativePromoteTest {

    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    @Test
    public void menuPromoShowsAPromotedAppAndInstallOpensIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Splash.profiles = new ArrayList<>(Arrays.asList(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0)));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        NativePromote promo = menu.findViewById(R.id.native_ad);

        ArrayList<AdItem> apps = new AdRepository(app).loadAds();
        String name = ((TextView) promo.findViewById(R.id.native_app_name)).getText().toString();
        int shown = apps.get(0).title.equals(name) ? 0 : 1;
        assertEquals(apps.get(shown).title, name);
        assertEquals("+ " + (shown == 0 ? "10K" : "5K") + " Downloads",
                ((TextView) promo.findViewById(R.id.native_app_download)).getText().toString());
        assertEquals(View.VISIBLE, promo.getVisibility());
        // Each app has its own counters: the other one shows its own.
        promo.bindItem(1 - shown);
        assertEquals("+ " + (shown == 0 ? "5K" : "10K") + " Downloads",
                ((TextView) promo.findViewById(R.id.native_app_download)).getText().toString());
        assertEquals(shown == 0 ? "(4.2)" : "(4.6)", ((TextView) promo.findViewById(R.id.native_ratingCount)).getText().toString());
        promo.bindItem(shown);
        assertEquals(shown == 0 ? "(4.6)" : "(4.2)", ((TextView) promo.findViewById(R.id.native_ratingCount)).getText().toString());

        // The icon comes through Glide, which reports to the app's ImageLoadCallback on the main looper;
        // the callback hides the spinner and leaves the image to Glide.
        ImageView icon = promo.findViewById(R.id.native_icons);
        long end = System.currentTimeMillis() + 10_000;
        while (promo.iconProgress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, promo.iconProgress.getVisibility());
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);

        promo.findViewById(R.id.native_install).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(apps.get(shown).link, opened.getDataString());
    }
}
