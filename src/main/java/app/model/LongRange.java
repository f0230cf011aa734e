/*
 * Stores a lower and an upper long bound as immutable fields, in constructor order.
 */
package app.model;

public final class LongRange {
    public final long lowerBound;
    public final long upperBound;

    public LongRange(long lowerBound, long upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
