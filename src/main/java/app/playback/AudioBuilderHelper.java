/*
 * Wraps two platform builder setters in static calls that return nothing, so the fluent return
 * value of each builder is dropped.
 */
package app.playback;

import android.content.pm.ShortcutInfo;
import android.media.AudioAttributes;

public final class AudioBuilderHelper {
    public static void applyCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }
}
