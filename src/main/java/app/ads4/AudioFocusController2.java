/*
 * Tracks an audio focus state for a player, turns it into a volume multiplier and pushes changes
 * to the attached listener. It starts in state 0 with multiplier 1.0. setFocusState records a new
 * state and reapplies the listener's volume only when the multiplier actually changes.
 * abandonFocus returns the controller to state 0.
 */
package app.ads4;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.Nullable;

public final class AudioFocusController2 {
    public final AudioManager audioManager;
    public final AudioFocusForwarder focusListener;
    @Nullable
    public Listener2 listener;
    public int focusState;
    public float volumeMultiplier;

    public AudioFocusController2(Context context, Handler handler, AudioListener listener) {
        this.volumeMultiplier = 1.0f;
        AudioManager systemService = (AudioManager)context.getApplicationContext().getSystemService("audio");
        // Fails at once with NullPointerException if the audio service lookup returned null.
        systemService.getClass();
        this.audioManager = systemService;
        this.listener = listener;
        this.focusListener = new AudioFocusForwarder(this, handler);
        this.focusState = 0;
    }

    public final void abandonFocus() {
        if(this.focusState == 0) {
            return;
        }

        if(Util.SDK_INT < 26) {
            this.audioManager.abandonAudioFocus(this.focusListener);
        }
        this.setFocusState(0);
    }

    public final void notifyFocusChange(int focusChange) {
        Listener2 focusOwner = this.listener;
        if(focusOwner != null) {
            AudioListener audioListener = (AudioListener)focusOwner;
            boolean instanceField = audioListener.constants.isActive();
            // The second argument is 2 when the change is not 1 and the player is active, and 1
            // otherwise; for example, -1 while active gives 2, and 1 always gives 1.
            audioListener.constants.update(focusChange, focusChange != 1 && instanceField ? 2 : 1, instanceField);
        }
    }

    public final void setFocusState(int focusState) {
        if(this.focusState == focusState) {
            return;
        }

        this.focusState = focusState;
        // Focus state 3 lowers the volume instead of silencing it.
        float targetMultiplier = focusState == 3 ? 0.2f : 1.0f;
        // Both early returns skip the listener; going from state 2 to state 1 keeps the multiplier
        // at 1.0, so no volume is reapplied.
        if(this.volumeMultiplier == targetMultiplier) {
            return;
        }

        this.volumeMultiplier = targetMultiplier;
        Listener2 focusOwner = this.listener;
        if(focusOwner != null) {
            SimplePlayer audioRenderers = ((AudioListener)focusOwner).constants;
            // The new volume is the base volume scaled by the multiplier of the renderer set's
            // controller.
            audioRenderers.applyVolume(1, 2, audioRenderers.baseVolume * audioRenderers.controller.volumeMultiplier);
        }
    }
}
