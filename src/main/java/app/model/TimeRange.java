/*
 * Stores a start and an end time in milliseconds; the constructor takes start first.
 */
package app.model;

public final class TimeRange {
    public final long endMillis;
    public final long startMillis;

    public TimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
