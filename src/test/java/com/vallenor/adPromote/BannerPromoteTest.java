package com.vallenor.adPromote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerPromoteTest {

    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The two rows take turns through BannerRetryTask on the banner's handler until it is detached. */
    @Test
    public void rowsAlternateEveryThreeSecondsUntilDetached() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        BannerPromote banner = new BannerPromote(host, null);
        root.addView(banner);
        idle(0);
        assertEquals(View.VISIBLE, banner.content1.getVisibility());
        assertEquals(View.GONE, banner.content2.getVisibility());

        idle(6000);
        assertEquals(View.GONE, banner.content1.getVisibility());
        assertEquals(View.VISIBLE, banner.content2.getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, banner.content1.getVisibility());
        assertEquals(View.GONE, banner.content2.getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, banner.content2.getVisibility());

        root.removeView(banner);
        idle(9000);
        assertEquals(View.GONE, banner.content1.getVisibility());
        assertEquals(View.VISIBLE, banner.content2.getVisibility());

        // Each app shows its own download count.
        banner.bindItem(1);
        assertEquals("+ 5K Downloads", ((TextView) banner.findViewById(R.id.app_download)).getText().toString());
    }
}
