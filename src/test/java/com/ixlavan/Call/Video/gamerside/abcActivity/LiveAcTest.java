package com.ixlavan.Call.Video.gamerside.abcActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaView.SodaAnimation;
import com.vallenor.adPromote.BannerPromote;

import app.model.AdItem;
import app.model2.AdConfig;
import app.prefs.AdRepository;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class LiveAcTest {
    /** The first frame lays the window out and attaches its views. */
    private static final Duration FRAME = Duration.ofMillis(100);

    @Before
    public void lists() {
        Splash.profiles = new ArrayList<>(Arrays.asList(
                new AdConfig("Mia", "mia.png", "Online", "mia.mp4", "0123", false, 0)));
        Splash.cachedUrls = new ArrayList<>(Arrays.asList("Hello", "So nice"));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // SodaAnimation's TimeAnimator never ends: frames come only as a test advances the clock.
        ShadowChoreographer.setPaused(true);
    }

    private static LiveAc start() {
        LiveAc live = Robolectric.buildActivity(LiveAc.class).setup().get();
        idle(FRAME);
        return live;
    }

    /** In 100 ms steps, so that what a task posts later is timed from when it ran. */
    private static void idle(Duration d) {
        for (long ms = 0; ms < d.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void liveViewShowsCameraTimerViewersAndCommentFeed() {
        ActivityController<LiveAc> controller = Robolectric.buildActivity(LiveAc.class).setup();
        idle(FRAME);
        LiveAc live = controller.get();
        assertNotNull(live.camera);
        assertTrue(live.timerRunning);
        assertFalse(live.counterText.getText().toString().isEmpty());
        assertEquals(1, live.tickCount);
        assertEquals(0, live.adapter.messages.size());

        idle(Duration.ofMillis(2400));
        assertEquals(1, live.adapter.messages.size());
        assertEquals("Hello", live.adapter.messages.get(0).adUnitId);
        assertEquals("Mia", live.adapter.messages.get(0).adContent);
        TextView sender = live.liveRecycler.getChildAt(0).findViewById(R.id.name_receive);
        assertEquals("Mia", sender.getText().toString());
        assertEquals(View.VISIBLE, sender.getVisibility());

        // The second comment 6 s later; after the last one the feed starts over.
        idle(Duration.ofSeconds(3));
        assertEquals(1, live.adapter.messages.size());
        idle(Duration.ofSeconds(3));
        assertEquals("So nice", live.adapter.messages.get(1).adUnitId);
        assertEquals(3, live.tickCount);
        idle(Duration.ofSeconds(2));
        assertEquals(3, live.adapter.messages.size());
        assertEquals("Hello", live.adapter.messages.get(2).adUnitId);

        controller.pause();
        assertNull(live.camera);
        assertFalse(live.timerRunning);
        // Back on the screen, the live timer goes on from where it stood (about 10 s).
        controller.resume();
        assertTrue(SystemClock.elapsedRealtime() - live.timer.getBase() >= 10_000);
    }

    @Test
    public void aReactionTappedTwiceTurnsOff() {
        LiveAc live = start();
        live.laughButton.performClick();
        assertTrue(live.enabled);
        assertEquals(R.drawable.live_laugh, icon(live.laughButton));
        assertEquals(View.VISIBLE, live.animationView.getVisibility());
        assertEquals(R.drawable.live_laugh, shadowOf(live.animationView.particleDrawable).getCreatedFromResId());

        live.loveButton.performClick();
        assertTrue(live.ready);
        assertFalse(live.enabled);
        assertEquals(R.drawable.live_laugh_off, icon(live.laughButton));
        assertEquals(R.drawable.live_love, shadowOf(live.animationView.particleDrawable).getCreatedFromResId());

        live.loveButton.performClick();
        assertFalse(live.ready);
        assertEquals(R.drawable.live_love_off, icon(live.loveButton));
        assertEquals(View.GONE, live.animationView.getVisibility());

        live.likeButton.performClick();
        live.likeButton.performClick();
        assertFalse(live.active);
        assertEquals(R.drawable.live_like_off, icon(live.likeButton));
    }

    @Test
    public void theCameraSurfaceStartsTheFrontPreviewUpright() {
        LiveAc live = start();
        Camera camera = live.camera;
        SurfaceView frame = live.findViewById(R.id.cameraFrame);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(frame).getFakeSurfaceHolder();
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 320, 480);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        Camera.Size first = camera.getParameters().getSupportedPreviewSizes().get(0);
        assertEquals(first, camera.getParameters().getPreviewSize());
    }

    /** Counts the particles drawn: each is drawn after a translate to its centre. */
    private static int drawn(SodaAnimation view) {
        int[] count = {0};
        view.draw(new Canvas() {
            @Override
            public void translate(float dx, float dy) {
                count[0]++;
            }
        });
        return count[0];
    }

    @Test
    public void reactionParticlesRiseIntoViewAndLeavingStopsEverything() {
        ActivityController<LiveAc> controller = Robolectric.buildActivity(LiveAc.class).setup();
        idle(FRAME);
        LiveAc live = controller.get();
        live.likeButton.performClick();
        idle(FRAME);
        SodaAnimation soda = live.animationView;
        int height = soda.getHeight();
        assertTrue(height > 0);
        for (SodaAnimation.Particle particle : soda.particles) {
            // Each starts below the bottom edge, inside the width, not yet drawn.
            assertTrue(particle.posY > height);
            assertTrue(particle.posX >= 0 && particle.posX <= soda.getWidth());
        }
        assertEquals(0, drawn(soda));
        idle(Duration.ofSeconds(1));
        assertTrue(drawn(soda) > 0);

        int ticks = live.tickCount;
        controller.pause().stop().destroy();
        assertNull(soda.animator);
        assertNull(live.camera);
        idle(Duration.ofSeconds(6));
        assertEquals(ticks, live.tickCount);
    }

    private static float heights(SodaAnimation view) {
        float sum = 0;
        for (SodaAnimation.Particle particle : view.particles) sum += particle.posY;
        return sum;
    }

    @Test
    public void aReactionTurnedOffHoldsItsParticlesAndTurnedOnAgainGoesOn() {
        LiveAc live = start();
        live.laughButton.performClick();
        idle(Duration.ofSeconds(1));
        live.laughButton.performClick();
        SodaAnimation soda = live.animationView;
        assertTrue(soda.animator.isPaused());
        float held = heights(soda);
        idle(Duration.ofSeconds(1));
        assertEquals(held, heights(soda), 0f);

        live.laughButton.performClick();
        assertTrue(soda.animator.isRunning() && !soda.animator.isPaused());
        idle(FRAME);
        float now = heights(soda);
        // Not respawned below the view: the particles go on rising from where they were held.
        assertTrue(now < held && now > held - 100 * soda.particles.length);
    }

    @Test
    public void bannerInstallOpensThePromotedApp() {
        LiveAc live = start();
        BannerPromote banner = live.findViewById(R.id.banner_apps);
        String shown = ((TextView) banner.findViewById(R.id.app_name)).getText().toString();
        String link = null;
        for (AdItem item : new AdRepository(live).loadAds()) {
            if (item.title.equals(shown)) link = item.link;
        }
        assertNotNull(link);
        banner.findViewById(R.id.install).performClick();
        Intent opened = shadowOf(live.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(link), opened.getData());
    }

    @Test
    public void leavingAsksFirstThenYesFinishes() {
        LiveAc live = start();
        live.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(live.getString(R.string.dialogue_content_live),
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Yes shows the red confirmation LiveAc sets on it: no tint from the layout repaints it.
        View yes = dialog.findViewById(R.id.dialog_yes);
        assertEquals(R.drawable.sp_confirmation_red, shadowOf(yes.getBackground()).getCreatedFromResId());
        assertNull(ViewCompat.getBackgroundTintList(yes));

        dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(live.isFinishing());

        live.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(live.isFinishing());
        assertFalse(live.timerRunning);
    }
}
