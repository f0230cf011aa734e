package com.ixlavan.Call.Video.gamerside.kola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.model2.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    private HttpServer server;
    /** The call stream is answered once a test has seen the screen connecting. */
    private final CountDownLatch answer = new CountDownLatch(1);
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void serveStreams() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/call.wav", 200, wav());
        serve("/noise.bin", 200, "this is not a media file at all".getBytes("UTF-8"));
        serve("/missing.mp4", 404, new byte[0]);
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void serve(String path, final int code, final byte[] body) {
        server.createContext(path, exchange -> {
            try {
                answer.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** A short silent 8 kHz mono WAV file. */
    private static byte[] wav() {
        byte[] b = new byte[44 + 800];
        System.arraycopy("RIFF".getBytes(), 0, b, 0, 4);
        System.arraycopy("WAVEfmt ".getBytes(), 0, b, 8, 8);
        b[16] = 16; b[20] = 1; b[22] = 1; b[24] = 0x40; b[25] = 0x1F; b[28] = 0x40; b[29] = 0x1F; b[32] = 1; b[34] = 8;
        System.arraycopy("data".getBytes(), 0, b, 36, 4);
        b[40] = (byte) 0x20; b[41] = 3;
        return b;
    }

    /** Puts one profile into Splash's list twice, streaming path; the platform player (a fake here) plays it for a second. */
    private void profile(String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        AdConfig mia = new AdConfig("Mia", "", "Online", url, "0123 456", true, 0);
        Splash.profiles = new ArrayList<>(Arrays.asList(mia, mia));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    private void assertChatOpened(int index) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomAc.class.getName(), next.getComponent().getClassName());
        assertEquals(index, next.getIntExtra("EXTRA_CHAT", -1));
    }

    @Test
    public void voiceCallConnectsThenShowsTheProfileAndEndOpensTheChat() throws Exception {
        profile("/call.wav");
        // The call is with the second profile: the first one is someone else.
        Splash.profiles.set(0, new AdConfig("Leo", "", "Online", "", "0999", true, 0));
        final CallAcy call = Robolectric.buildActivity(CallAcy.class, new Intent(app, CallAcy.class).putExtra("EXTRA_ACCEPT_CALL", 1)).setup().get();
        final TextView name = call.findViewById(R.id.name);
        assertEquals("Connecting...", name.getText().toString());
        answer.countDown();

        waitFor(() -> "Mia".contentEquals(name.getText()));
        assertEquals("0123 456", ((TextView) call.findViewById(R.id.number)).getText().toString());
        assertTrue(call.player.isPlaying());

        call.onBackPressed();
        assertFalse(call.isFinishing());
        call.findViewById(R.id.denied).performClick();
        assertChatOpened(1);
        assertTrue(call.isFinishing());
    }

    @Test
    public void voiceCallOnAnHlsPlaylistHandsThePlaylistToThePlayerAsHls() throws Exception {
        // Not a media file: the progressive (default) source would reject it when it sniffs the first bytes.
        serve("/live/index.m3u8", 200, "#EXTM3U\n#EXTINF:1,\n/call.wav\n#EXT-X-ENDLIST\n".getBytes("UTF-8"));
        profile("/live/index.m3u8");
        answer.countDown();
        final CallAcy call = Robolectric.buildActivity(CallAcy.class).setup().get();
        final TextView name = call.findViewById(R.id.name);
        waitFor(() -> "Mia".contentEquals(name.getText()));
        assertTrue(call.player.isPlaying());
        assertTrue(ReflectionHelpers.getField(call.player, "mediaSource") instanceof HlsMediaSource);
    }

    @Test
    public void voiceCallOnAStreamThatCannotBeReadShowsTheToastAndOpensTheChat() throws Exception {
        profile("/noise.bin");
        answer.countDown();
        final CallAcy call = Robolectric.buildActivity(CallAcy.class).setup().get();
        waitFor(call::isFinishing);
        assertEquals("Failed to get call, try later !", ShadowToast.getTextOfLatestToast());
        assertChatOpened(0);
    }

    @Test
    public void videoCallShowsTheStreamSwitchesCameraMutesAndEndOpensTheChat() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        profile("/call.wav");
        final ActVideo video = Robolectric.buildActivity(ActVideo.class, new Intent(app, ActVideo.class).putExtra("EXTRA_ACCEPT_VIDEO", 1)).setup().get();
        final View waiting = video.findViewById(R.id.waiting);
        assertEquals(View.VISIBLE, waiting.getVisibility());
        answer.countDown();
        waitFor(() -> waiting.getVisibility() == View.GONE);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        video.findViewById(R.id.rel_camera).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        video.findViewById(R.id.rel_camera).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        video.findViewById(R.id.rel_micro).performClick();
        assertTrue(audio.isMicrophoneMute());
        assertEquals(R.drawable.soda55, shadowOf(video.microIcon.getDrawable()).getCreatedFromResId());
        video.findViewById(R.id.rel_micro).performClick();
        assertFalse(audio.isMicrophoneMute());
        assertEquals(R.drawable.soda56, shadowOf(video.microIcon.getDrawable()).getCreatedFromResId());

        video.findViewById(R.id.rel_denied).performClick();
        assertChatOpened(1);
        assertTrue(video.isFinishing());
    }

    @Test
    public void videoCallOnAMissingStreamOpensTheChat() throws Exception {
        profile("/missing.mp4");
        answer.countDown();
        final ActVideo video = Robolectric.buildActivity(ActVideo.class).setup().get();
        waitFor(video::isFinishing);
        assertChatOpened(0);
    }

    @Test
    public void voiceCallPausesWithTheScreenAndEndsWithIt() throws Exception {
        profile("/call.wav");
        answer.countDown();
        ActivityController<CallAcy> controller = Robolectric.buildActivity(CallAcy.class).setup();
        final CallAcy call = controller.get();
        waitFor(call.player::isPlaying);
        controller.pause();
        assertFalse(call.player.isPlaying());
        controller.resume();
        assertTrue(call.player.isPlaying());
        controller.pause().stop().destroy();
        assertFalse(call.player.isPlaying());
        assertTrue(call.player.listeners.isEmpty());
    }

    @Test
    public void voiceCallLeftWhileConnectingStaysSilentWhenTheStreamArrives() throws Exception {
        profile("/call.wav");
        ActivityController<CallAcy> controller = Robolectric.buildActivity(CallAcy.class).setup();
        final CallAcy call = controller.get();
        controller.pause().stop().destroy();
        answer.countDown();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(call.player.isPlaying());
    }

    @Test
    public void videoCallLetsTheCameraGoOnPauseAndEndsWithTheScreen() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        profile("/call.wav");
        answer.countDown();
        ActivityController<ActVideo> controller = Robolectric.buildActivity(ActVideo.class).setup();
        final ActVideo video = controller.get();
        waitFor(video.player::isPlaying);
        Camera camera = video.camera;
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(null, video.camera);
        assertFalse(video.player.isPlaying());
        controller.resume();
        assertTrue(video.player.isPlaying());
        camera = video.camera;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(video.player.isPlaying());
        assertTrue(video.player.listeners.isEmpty());
    }

    @Test
    public void videoCallDrawsTheStreamOnlyWhileThePlayerViewHasItsSurface() throws Exception {
        profile("/call.wav");
        answer.countDown();
        ActivityController<ActVideo> controller = Robolectric.buildActivity(ActVideo.class).setup();
        final ActVideo video = controller.get();
        waitFor(video.player::isPlaying);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) video.playerView.getChildAt(0)).getFakeSurfaceHolder();
        MediaPlayer output = ReflectionHelpers.getField(video.player, "output");

        // Leaving the screen destroys the view's surface (SurfaceView tells its holder's callbacks);
        // coming back creates a new one.
        controller.pause().stop();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceDestroyed(holder);
        assertNull(ReflectionHelpers.getField(output, "mSurfaceHolder"));
        controller.restart().resume();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        assertSame(holder, ReflectionHelpers.getField(output, "mSurfaceHolder"));
        assertTrue(video.player.isPlaying());
    }

    @Test
    public void voiceCallStreamThatEndsPlaysAgainFromTheStart() throws Exception {
        profile("/call.wav");
        answer.countDown();
        final CallAcy call = Robolectric.buildActivity(CallAcy.class).setup().get();
        waitFor(call.player::isPlaying);
        MediaPlayer output = ReflectionHelpers.getField(call.player, "output");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(call.player.isPlaying());
        assertTrue(output.isPlaying());
        assertTrue(output.getCurrentPosition() < 1000);
        assertEquals("Mia", ((TextView) call.findViewById(R.id.name)).getText().toString());
    }
}
