/*
 * Builds one fixed AudioAttributes value when constructed, adding the capture-policy setting only
 * on SDK 29 and above and the spatialization setting only on SDK 32 and above.
 */
package app.ads4;

import android.media.AudioAttributes;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class AudioAttributesHolder {
    public final AudioAttributes attributes;

    public AudioAttributesHolder() {
        AudioAttributes.Builder flags = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        if (Util.SDK_INT >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(flags, 1);
        }
        if (Util.SDK_INT >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(flags, 0);
        }
        this.attributes = flags.build();
    }
}
