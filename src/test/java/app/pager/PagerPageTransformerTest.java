package app.pager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.model2.AdConfig;
import app.promote.ui.InterstitialDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The promo's screenshot pager: ViewPager hands each page's position to PagerPageTransformer. */
@RunWith(RobolectricTestRunner.class)
public class PagerPageTransformerTest {

    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    @Test
    public void theCentredScreenshotKeepsItsSizeAndTheOnePeekingBesideItShrinks() {
        Splash.profiles = new ArrayList<>(Arrays.asList(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0)));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialDialog promo = menu.interstitialDialog;
        promo.show();
        promo.setupPager(0);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = promo.viewPager;
        assertEquals(2, pager.getChildCount());
        // ViewPager counts a page's position from its own left edge, so the centred page (behind
        // the side padding) is at padding / page width, not at 0.
        assertEquals(pager.getPaddingLeft(), pager.getChildAt(0).getLeft());
        assertEquals(1f, pager.getChildAt(0).getScaleX(), 1e-3f);
        assertEquals(0.85f, pager.getChildAt(1).getScaleX(), 1e-3f);
        assertEquals(0.85f, pager.getChildAt(1).getScaleY(), 1e-3f);
    }
}
