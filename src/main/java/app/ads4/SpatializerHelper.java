/*
 * Wraps the Android Spatializer (API 32 and up). create fetches it from the audio service, and the
 * constructor records whether any immersive level is supported. register installs at most one
 * state listener, whose callbacks are delivered through a handler on the given looper.
 * canSpatialize asks the platform whether a media format could be spatialized with given
 * attributes. release removes the listener and handler so register can run again.
 */
package app.ads4;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(32)
public final class SpatializerHelper {
    public final Spatializer spatializer;
    @Nullable
    public SpatializerListener stateListener;
    @Nullable
    public Handler handler;
    public final boolean immersiveEnabled;

    @Nullable
    public static SpatializerHelper create(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        // When the system has no audio service, callers get null instead of a helper.
        if (audioManager == null) {
            return null;
        }
        return new SpatializerHelper(audioManager.getSpatializer());
    }

    public SpatializerHelper(Spatializer spatializer) {
        this.spatializer = spatializer;
        boolean immersive = true;
        // Level 0 is the platform's value for no immersive support. Any other level counts as
        // enabled.
        if (spatializer.getImmersiveAudioLevel() == 0) {
            immersive = false;
        }
        this.immersiveEnabled = immersive;
    }

    public final boolean isAvailable() {
        return this.spatializer.isAvailable();
    }

    public final boolean isEnabled() {
        return this.spatializer.isEnabled();
    }

    public final void register(SpatializerCallback spatializerCallback, Looper looper) {
        // Registration is a no-op while a listener or handler exists. After release clears both, a
        // new registration is allowed.
        if (!(this.stateListener == null && this.handler == null)) {
            return;
        }
        this.stateListener = new SpatializerListener(spatializerCallback);
        Handler handler = new Handler(looper);
        this.handler = handler;
        // handler::post serves as the listener's Executor, so state changes are delivered on the
        // looper's thread.
        this.spatializer.addOnSpatializerStateChangedListener(handler::post, this.stateListener);
    }

    public final boolean canSpatialize(LazyState audioAttributesL, MediaFormat2 format) {
        int i;
        // A specific MIME type paired with 16 channels is remapped to a 12-channel mask; every
        // other format uses its own channel count.
        if (!"".equals(format.sampleMimeType) || format.channelCount != 16) {
            i = format.channelCount;
        } else {
            i = 12;
        }
        // Encoding 2 is 16-bit PCM. The channel mask is derived from the chosen channel count.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(Util.channelMask(i));
        int sampleRate = format.sampleRate;
        // A sample rate of -1 means unknown, so the builder's default rate is left in place.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return this.spatializer.canBeSpatialized(audioAttributesL.getValue().attributes, builder.build());
    }

    public final void release() {
        if (this.stateListener != null && this.handler != null) {
            this.spatializer.removeOnSpatializerStateChangedListener(this.stateListener);
            int apiLevel = Util.SDK_INT;
            // Pending posts are dropped so no listener callback runs after release. Nulling both
            // fields is what allows a later register.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
            this.stateListener = null;
        }
    }
}
