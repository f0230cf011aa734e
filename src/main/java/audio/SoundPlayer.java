/*
 * Wraps a MediaPlayer loaded from a raw resource. One constructor sets up looping playback at full
 * volume and the other single playback at half volume. play and pause only act when the playing
 * state differs, and stop releases the player. Failures are printed or swallowed, never thrown.
 */
package audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

public final class SoundPlayer {

    public MediaPlayer player;

    public SoundPlayer(Context context, int resId) {

        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // MediaPlayer.create returns null if the resource cannot be prepared; the next call
            // then throws, the outer catch leaves player null, and later calls absorb that through
            // their own catches.
            player = MediaPlayer.create(context, resId);
            player.setLooping(true);
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch(Exception e) {
                e.printStackTrace();
            }
            player.setVolume(100F, 100F);
            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(
                    AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public SoundPlayer(Context context, int resId, int count) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            player = MediaPlayer.create(context, resId);
            // Plays once instead of looping, at half the volume the first constructor sets.
            player.setLooping(false);
            player.setVolume(50F, 50F);
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch(Exception e) {
                e.printStackTrace();
            }
            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).
                    setUsage(AudioAttributes.USAGE_MEDIA).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        try {
            player.stop();
            // After release the player cannot start again, so play after stop ends in the ignored
            // exception.
            player.release();
        } catch (Exception ignored) {
        }
    }

    public final void pause() {
        try {
            if (player.isPlaying()) {
                player.pause();
            }
        } catch (Exception ignored) {
        }
    }

    public final void play() {
        try {
            if (!player.isPlaying()) {
                player.start();
            }
        } catch (Exception ignored) {
        }
    }
}
