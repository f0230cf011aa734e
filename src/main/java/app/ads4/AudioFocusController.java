/*
 * Keeps Android audio focus in step with playback state. updateFocus requests transient focus when
 * focus is wanted, sound is not muted and volume is above zero, and abandons focus otherwise. Both
 * the system's focus-change callback and each request or abandon attempt run the shared callback,
 * so the owner can react. Callers set wantsFocus, muted and volume first, then call updateFocus.
 */
package app.ads4;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
  public final VoidAction callback;
  public final AudioManager audioManager;
  public float volume = 1f;
  public boolean muted;
  public boolean focusHeld;
  public boolean wantsFocus;

  public AudioFocusController(Context context, VoidAction callback) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.callback = callback;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    // Gains are positive and losses (including transient and duck losses) are negative, so any
    // loss clears focusHeld.
    this.focusHeld = focusChange > 0;
    this.callback.execute();
  }

  public final void updateFocus() {
    if (this.wantsFocus && !this.muted && this.volume > 0.0F) {
      // Requests only when focus is not yet held, so repeated calls neither re-request nor
      // re-notify.
      if (!this.focusHeld) {
        AudioManager manager = this.audioManager;
        if (manager != null) {
          this.focusHeld =
              manager.requestAudioFocus(
                      this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                  == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        // The callback still runs when the request is denied or no AudioManager is available.
        this.callback.execute();
      }
    } else if (this.focusHeld) {
      AudioManager manager = this.audioManager;
      if (manager != null) {
        // Focus stays held only if abandoning it failed.
        this.focusHeld = manager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
      }

      this.callback.execute();
    }
  }
}
