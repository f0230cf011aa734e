package app.ads4;

import androidx.annotation.Nullable;

/**
 * Plain stand-in (not rebuilt) for the player engine's playback state as far as ActionWrapper reads
 * it: the error playback stopped with, or null.
 */
public final class PlaybackInfo {
    @Nullable
    public final player.PlaybackError error;

    public PlaybackInfo(@Nullable player.PlaybackError error) {
        this.error = error;
    }
}
