package app.ads4;

import androidx.annotation.Nullable;

/**
 * A playback error raised for one media period: PlayerEventTracker reports it against the period
 * whose uid it names ({@code position}), or against the reading period when it names none.
 */
public final class ExoPlaybackException extends player.PlaybackError {
    @Nullable
    public final Object position;

    public ExoPlaybackException(int type, Throwable cause, int errorCode, @Nullable Object position) {
        super(type, cause, errorCode);
        this.position = position;
    }
}
