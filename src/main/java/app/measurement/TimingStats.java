/*
 * Holds five long fields, min, max, sum and two timestamps, with no behavior.
 */
package app.measurement;

public final class TimingStats {

    public long min;

    public long max;

    public long sum;

    public long firstTimestamp;

    public long lastTimestamp;
}
