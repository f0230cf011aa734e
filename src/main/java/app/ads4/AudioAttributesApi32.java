/*
 * Wraps the spatialization-behavior setter of AudioAttributes.Builder, which exists only from API
 * 32, so callers must check the level before calling.
 */
package app.ads4;

import android.media.AudioAttributes;

import androidx.annotation.RequiresApi;

/** AudioAttributes setters that exist from API 32. */
@RequiresApi(32)
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
