package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import app.model2.AdConfig;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu's banner host under AdStatus unity (AdMob barred): BannerAds loads, and reloads on each failure. */
@RunWith(RobolectricTestRunner.class)
public class UnityBannerTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());

    @After
    public void noFill() {
        UnityAds.setTestFill(false);
        Glide.tearDown();
    }

    @Test
    public void aFailedUnityBannerShowsTheShimmerAndTheRetryFillsTheBannerHost() {
        prefs.edit().putBoolean("AdConnection", true).putString("AdStatus", "unity")
                .putString("UNG_Storage", "game").putBoolean("PRIVACY_POLICY", true).commit();
        Splash.profiles = new ArrayList<>();
        Splash.profiles.add(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        BannerView first = menu.adManager.unityAds.bannerView;

        // No fill: after the failure the shimmer shows, the host hides, and a new banner loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.shimmerBanner).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.adView).getVisibility());
        BannerView retry = menu.adManager.unityAds.bannerView;
        assertNotSame(first, retry);

        UnityAds.setTestFill(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ViewGroup host = menu.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, host.getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.shimmerBanner).getVisibility());
        assertSame(retry, host.getChildAt(0));
    }
}
