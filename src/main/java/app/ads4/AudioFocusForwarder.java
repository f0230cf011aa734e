/*
 * Receives audio-focus changes from AudioManager and posts each one to the stored Handler as a
 * RunnableTask4, carrying the focus code, the value 1 and this forwarder, so the change is handled
 * on the handler's thread.
 */
package app.ads4;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusForwarder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController2 target;
    public final Handler handler;

    public AudioFocusForwarder(AudioFocusController2 audioFocusController, Handler handler) {
        this.target = audioFocusController;
        this.handler = handler;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        this.handler.post(new RunnableTask4(i, 1, this));
    }
}
