/*
 * Immutable pair of an int index and a long timestamp, compared by identity because equals is not
 * overridden.
 */
package app.ads4;

public final class IntLongPair {
    public final int index;
    public final long timestamp;

    public IntLongPair(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
