/*
 * Drives FrameRateController by writing frame counts and durations straight into its estimator and
 * calling updateFrameRate, then reads the chosen and applied rates. It checks that a small change
 * is taken only once the matched frames span more than 5 s. It also checks that a lost estimate is
 * dropped only after 30 samples.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When FrameRateController moves the surface's frame rate to a new estimate, and when it holds it. */
@RunWith(RobolectricTestRunner.class)
public class FrameRateControllerTest {
    /**
     * 300 frames of 16666666 ns span just under 5 s at 60 fps. A real Surface and enabled set to
     * true let the rate be applied as well as estimated.
     */
    private static FrameRateController controllerAt60() {
        FrameRateController controller = new FrameRateController(null);
        controller.surface = new Surface(new SurfaceTexture(0));
        controller.enabled = true;
        matched(controller, 300, 300 * 16666666L);
        controller.updateFrameRate();
        return controller;
    }

    private static void matched(FrameRateController controller, long frames, long durationNs) {
        controller.frameRateHolder.estimator.frameCount = frames;
        controller.frameRateHolder.estimator.durationNs = durationNs;
    }

    @Test
    public void aHalfFrameChangeNeedsFiveSecondsOfMatchedFrames() {
        FrameRateController controller = controllerAt60();
        assertEquals(60f, controller.frameRate, 0.01f);
        assertEquals(60f, controller.appliedFrameRate, 0.01f);
        // 60.5 fps over less than 5 s: below the 1 fps threshold, kept at 60.
        matched(controller, 300, 300 * 16528925L);
        controller.updateFrameRate();
        assertEquals(60f, controller.frameRate, 0.01f);
        // The same rate over more than 5 s: the 0.02 fps threshold applies.
        matched(controller, 303, 303 * 16528925L);
        controller.updateFrameRate();
        assertEquals(60.5f, controller.frameRate, 0.01f);
        assertEquals(60.5f, controller.appliedFrameRate, 0.01f);
    }

    @Test
    public void anUnknownRateIsClearedOnlyAfterThirtyUnsyncedFrames() {
        FrameRateController controller = controllerAt60();
        // Zero frames and zero duration leave no estimate, so sampleCount alone decides whether
        // the old 60 fps is kept.
        matched(controller, 0, 0);
        controller.frameRateHolder.sampleCount = 29;
        controller.updateFrameRate();
        assertEquals(60f, controller.frameRate, 0.01f);
        controller.frameRateHolder.sampleCount = 30;
        controller.updateFrameRate();
        assertEquals(-1f, controller.frameRate, 0f);
        assertEquals(0f, controller.appliedFrameRate, 0f);
    }
}
