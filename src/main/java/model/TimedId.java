package model;

/** A span of time in milliseconds, from startMs to endMs. */
public final class TimedId {
    public final long startMs;
    public final long endMs;

    public TimedId(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
