package app.ads4;

/**
 * A player's playback position: the index of the timeline period it is in and the position in that
 * period, in microseconds. MediaPlayerCore starts from (0, 0) and hands it to its internal player;
 * RequestHolder carries one beside the timeline and its manifest.
 */
public final class RequestConfig {
    public final int periodIndex;
    public final long startPositionUs;

    public RequestConfig(int periodIndex, long startPositionUs) {
        this.periodIndex = periodIndex;
        this.startPositionUs = startPositionUs;
    }
}
