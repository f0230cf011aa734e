package app.ads4;

/**
 * Two parallel values handed on together: a FLAC seek table's sample times and byte positions
 * (two long arrays), or the ids and event windows ListPair reports.
 */
public final class LongPairs {
    public final Object timesUs;
    public final Object positions;

    public LongPairs(Object timesUs, Object positions) {
        this.timesUs = timesUs;
        this.positions = positions;
    }
}
