package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.model2.AdConfig;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native ad of the AdStatus network (AdMob barred) in the menu's native host and in a contact list ad row. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdHostsTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());

    @After
    public void noFill() {
        AudienceNetworkAds.setTestFill(false);
        AppLovinSdk.setTestFill(false);
        Glide.tearDown();
    }

    private void store(String network) {
        prefs.edit().putBoolean("AdConnection", true).putString("AdStatus", network).putBoolean("PRIVACY_POLICY", true).commit();
    }

    private Activity openMenu() {
        Splash.profiles = new ArrayList<>();
        Splash.profiles.add(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static int colorOf(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** The native host shows the ad and hides its shimmer; returns the one view the host holds. */
    private static View shownIn(android.app.Activity screen) {
        FrameLayout host = screen.findViewById(R.id.native_ad_layout);
        assertEquals(View.VISIBLE, host.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.shimmerNative).getVisibility());
        assertEquals(1, host.getChildCount());
        return host.getChildAt(0);
    }

    @Test
    public void theMenuShowsTheFacebookNativeOnItsBackgroundColour() {
        store("facebook");
        AudienceNetworkAds.setTestFill(true);
        Activity menu = openMenu();
        View layout = shownIn(menu);
        assertTrue(layout instanceof NativeAdLayout);
        View rendered = ((ViewGroup) layout).getChildAt(0);
        assertEquals(menu.getResources().getColor(R.color.color_gradient_1), colorOf(rendered));
    }

    @Test
    public void theMenuShowsTheAppLovinNativeWithItsButtonAndBackgroundColours() {
        store("applovin");
        AppLovinSdk.setTestFill(true);
        Activity menu = openMenu();
        View shown = shownIn(menu);
        assertTrue(shown instanceof MaxNativeAdView);
        MaxNativeAdView ad = (MaxNativeAdView) shown;
        assertEquals(menu.getResources().getColor(R.color.color_button_home), colorOf(ad.getCallToActionButton()));
        assertEquals(menu.getResources().getColor(R.color.color_gradient_1), colorOf(ad.getMainView()));
    }

    /** The contact list's ad row (the fifth) under the stored network. */
    private View adRow(String network) {
        store(network);
        Splash.profiles = new ArrayList<>();
        for (int i = 0; i < 5; i++) Splash.profiles.add(new AdConfig("P" + i, "p.png", "", "p.mp4", "0100", false, i));
        ContAc contacts = Robolectric.buildActivity(ContAc.class).setup().get();
        contacts.recyclerView.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return contacts.recyclerView.findViewHolderForAdapterPosition(4).itemView;
    }

    @Test
    public void aContactListAdRowShowsTheFacebookNativeOnWhite() {
        AudienceNetworkAds.setTestFill(true);
        View row = adRow("facebook");
        FrameLayout frame = row.findViewById(R.id.native_ad_layout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.shimmerNative).getVisibility());
        assertTrue(frame.getChildAt(0) instanceof NativeAdLayout);
        View rendered = ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        assertEquals(row.getResources().getColor(R.color.white), colorOf(rendered));
    }

    @Test
    public void anAppLovinNativeThatFailsLeavesTheAdRowEmpty() {
        View row = adRow("applovin");
        assertEquals(View.GONE, row.findViewById(R.id.native_ad_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.shimmerNative).getVisibility());
    }
}
