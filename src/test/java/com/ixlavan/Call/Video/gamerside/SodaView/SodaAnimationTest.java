package com.ixlavan.Call.Video.gamerside.SodaView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SodaAnimationTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The live screen's reaction particles rise on the animator's frames from attach until detach. */
    @Test
    public void particlesRiseWhileAttachedAndStopOnDetach() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        SodaAnimation view = new SodaAnimation(host, null);
        root.addView(view, new FrameLayout.LayoutParams(300, 600));
        idle(100);
        assertTrue(view.animator.isRunning());

        float[] start = positions(view);
        idle(500);
        float[] later = positions(view);
        for (int i = 0; i < start.length; i++) {
            assertTrue(later[i] < start[i]);
        }

        root.removeView(view);
        assertNull(view.animator);
        idle(500);
        float[] after = positions(view);
        for (int i = 0; i < after.length; i++) {
            assertEquals(later[i], after[i], 0f);
        }
    }

    private static float[] positions(SodaAnimation view) {
        float[] y = new float[view.particles.length];
        for (int i = 0; i < y.length; i++) {
            y[i] = view.particles[i].posY;
        }
        return y;
    }
}
