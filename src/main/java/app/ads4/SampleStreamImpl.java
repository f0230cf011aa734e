package app.ads4;

/** The stream selectTracks hands out for one enabled track of a SampleStreamPeriod. */
public final class SampleStreamImpl {
    public final SampleStreamPeriod period;
    public final int index;

    public SampleStreamImpl(SampleStreamPeriod period, int index) {
        this.period = period;
        this.index = index;
    }
}
