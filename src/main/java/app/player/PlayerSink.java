package app.player;

/** Told each time a stream's length and seeking are known or change. */
public interface PlayerSink {
    void onPlaybackUpdate(long durationUs, boolean isSeekable, boolean unknownDuration);
}
