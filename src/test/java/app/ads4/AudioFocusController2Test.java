package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Audio focus changes, handed over on the player's handler: ducking, transient and permanent loss, and a gain. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusController2Test {
    @Test
    public void focusChangesDuckPauseAndStopThePlayer() {
        SimplePlayer player = new SimplePlayer(ApplicationProvider.getApplicationContext(), new Handler(Looper.getMainLooper()));
        AudioFocusController2 controller = player.controller;
        player.playWhenReady = true;
        player.baseVolume = 0.5f;

        // A loss that allows ducking lowers the volume and leaves playback alone.
        controller.focusListener.onAudioFocusChange(-3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, controller.focusState);
        assertEquals(0.1f, player.appliedVolume, 1e-6f);
        assertEquals(1, player.volumeTrackType);
        assertTrue(player.playWhenReady);

        // A transient loss keeps the wish to play, at full volume again.
        controller.focusListener.onAudioFocusChange(-2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, controller.focusState);
        assertEquals(0.5f, player.appliedVolume, 1e-6f);
        assertTrue(player.playWhenReady);
        assertEquals(2, player.playWhenReadyChangeReason);

        // A permanent loss stops playing and gives the focus up.
        controller.focusListener.onAudioFocusChange(-1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.playWhenReady);
        assertEquals(0, controller.focusState);

        // After a ducking loss, a gain restores the full volume.
        controller.focusListener.onAudioFocusChange(-3);
        controller.focusListener.onAudioFocusChange(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.focusState);
        assertEquals(0.5f, player.appliedVolume, 1e-6f);
    }
}
