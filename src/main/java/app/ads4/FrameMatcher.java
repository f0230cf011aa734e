package app.ads4;

/**
 * A run of video frames whose durations match: how many and their summed duration, so the mean
 * frame duration is durationNs / frameCount.
 */
public final class FrameMatcher {
    public long frameCount;
    public long durationNs;

    /** An estimate exists once at least one frame has been matched (chosen: the code shows no threshold). */
    public final boolean hasEstimate() {
        return this.frameCount > 0;
    }
}
