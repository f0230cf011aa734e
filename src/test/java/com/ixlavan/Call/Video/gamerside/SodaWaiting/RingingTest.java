package com.ixlavan.Call.Video.gamerside.SodaWaiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.ixlavan.Call.Video.gamerside.kola.ActVideo;
import com.ixlavan.Call.Video.gamerside.kola.CallAcy;

import app.ads2.AdManager;
import app.model2.AdConfig;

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
import org.robolectric.shadows.ShadowMediaPlayer;

/** The outgoing call, the incoming call and the incoming video call. */
@RunWith(RobolectricTestRunner.class)
public class RingingTest {
    @Before
    public void profiles() {
        // As SplashDataCallback stores the profiles the server sent.
        Splash.profiles = new ArrayList<>(Arrays.asList(
                new AdConfig("Mia", "", "Online", "", "0123", true, 0),
                new AdConfig("Leo", "", "Online", "", "0456", true, 0)));
        // The raw sounds are silent placeholders: let the shadow player prepare them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    private static <T extends android.app.Activity> T start(Class<T> screen, String extra, int index) {
        return open(screen, extra, index).get();
    }

    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> screen, String extra, int index) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra(extra, index);
        ActivityController<T> activity = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Vibrator vibrator() {
        return (Vibrator) ApplicationProvider.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void outgoingCallConnectsWithinSixSeconds() {
        SodaCall call = start(SodaCall.class, "EXTRA_WAITING", 1);
        assertEquals("Leo", call.nameView.getText().toString());
        assertEquals("0456", call.numberView.getText().toString());
        assertTrue(call.player.player.isPlaying());
        // The ringback tone repeats until the call connects.
        assertTrue(call.player.player.isLooping());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(CallAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("EXTRA_ACCEPT_CALL", -1));
        assertTrue(call.isFinishing());
    }

    @Test
    public void hangingUpFinishesWithoutCalling() {
        ActivityController<SodaCall> controller = open(SodaCall.class, "EXTRA_WAITING", 0);
        SodaCall call = controller.get();
        call.findViewById(com.ixlavan.Call.Video.gamerside.R.id.denied).performClick();
        assertTrue(call.isFinishing());
        // Once the screen is gone, the pending connect no longer opens the call.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(call).getNextStartedActivity());
    }

    @Test
    public void incomingCallRingsAndAcceptOpensTheCall() {
        // As DispatchTask stores the ad config: AdMob may serve, but with no fill the accept goes through
        // the Facebook fallback, which has no ad either, so the call opens at once.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean("AdConnection", true).putBoolean("AdServing", true)
                .putBoolean("InstallFromGGPS", true).putString("AdStatus", "facebook").commit();
        SodaIncoming incoming = start(SodaIncoming.class, "EXTRA_INCOMING", 1);
        assertEquals("Leo", incoming.nameView.getText().toString());
        assertTrue(shadowOf(vibrator()).isVibrating());
        // The pattern repeats from its start (index 0) for as long as it rings.
        assertEquals(0, shadowOf(vibrator()).getRepeat());
        incoming.onBackPressed();
        assertFalse(incoming.isFinishing());
        incoming.findViewById(com.ixlavan.Call.Video.gamerside.R.id.accepts).performClick();
        Intent next = shadowOf(incoming).getNextStartedActivity();
        assertEquals(CallAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("EXTRA_ACCEPT_CALL", -1));
        assertTrue(AdManager.admobInterstitialFailed);
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void declineFinishesAndAnUnknownIndexStillRings() {
        ActivityController<SodaIncoming> controller = open(SodaIncoming.class, "EXTRA_INCOMING", 7);
        SodaIncoming incoming = controller.get();
        assertEquals("", incoming.nameView.getText().toString());
        incoming.declineButton.performClick();
        assertTrue(incoming.isFinishing());
        controller.pause();
        assertFalse(shadowOf(vibrator()).isVibrating());
        assertNull(shadowOf(incoming).getNextStartedActivity());
    }

    @Test
    public void incomingVideoShowsTheFrontCameraAndAcceptOpensTheVideoCall() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        SodaVideo video = start(SodaVideo.class, "EXTRA_INCOMING_VIDEO", 0);
        assertEquals("@Mia", video.numberView.getText().toString());
        assertTrue(shadowOf(video.camera).isPreviewing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        video.acceptButton.performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(ActVideo.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("EXTRA_ACCEPT_VIDEO", -1));
        assertTrue(video.isFinishing());
    }

    @Test
    public void declinedVideoFinishes() {
        ActivityController<SodaVideo> controller = open(SodaVideo.class, "EXTRA_INCOMING_VIDEO", 1);
        SodaVideo video = controller.get();
        Camera camera = video.camera;
        video.declineButton.performClick();
        assertTrue(video.isFinishing());
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(shadowOf(video).getNextStartedActivity());
    }
}
