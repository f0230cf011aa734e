/*
 * Enables or disables offloaded playback and returns the same builder, so the call fits inside a
 * fluent chain.
 */
package app.playback;

import android.media.AudioTrack;

public final class AudioTrackBuilderHelper {
    public static AudioTrack.Builder applyOffloadedPlayback(AudioTrack.Builder builder, boolean useHardware) {
        return builder.setOffloadedPlayback(useHardware);
    }
}
