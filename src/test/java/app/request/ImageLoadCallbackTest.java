package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.vallenor.adPromote.NativePromote;

import app.model2.AdConfig;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The promo's image loads: Glide calls the app's ImageLoadCallback as its RequestListener. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadCallbackTest {

    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    @Test
    public void theMenuPromoIconLoadedByGlideIsShownAndItsSpinnerHidden() throws Exception {
        Splash.profiles = new ArrayList<>(Arrays.asList(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0)));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        NativePromote promo = menu.findViewById(R.id.native_ad);
        ImageView icon = promo.findViewById(R.id.native_icons);
        assertEquals(View.VISIBLE, promo.iconProgress.getVisibility());
        assertNull(icon.getDrawable());

        // Glide decodes on its own threads and reports on the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (promo.iconProgress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, promo.iconProgress.getVisibility());
        // onResourceReady left the image to Glide, which set it.
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
    }
}
