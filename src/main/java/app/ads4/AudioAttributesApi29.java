/*
 * Wraps the capture-policy setter of AudioAttributes.Builder, which exists only from API 29, so
 * callers must check the level first.
 */
package app.ads4;

import android.media.AudioAttributes;

import androidx.annotation.RequiresApi;

/** AudioAttributes setters that exist from API 29. */
@RequiresApi(29)
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
