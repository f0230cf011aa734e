package ranges;

/**
 * A range of values of type `Int`.
 */
public final class IntRange2 extends IntProgression implements ClosedRange {

    /**
     * An empty range of values of type Int.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    public IntRange2(int start, int endInclusive) {
        // Ranges always step by 1.
        super(start, endInclusive, 1);
    }

    @Override
    public final Comparable getEndInclusive() {
        return (Comparable) endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return (Comparable) start;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange2) {
            // All empty ranges are equal whatever their bounds, so 1..0 equals 5..2.
            if (isEmpty() && ((IntRange2) other).isEmpty()) {
                return true;
            }
            return start == ((IntRange2) other).start && endInclusive == ((IntRange2) other).endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps this consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..3 hashes to 31 * 2 + 3 = 65.
        return (31 * start + endInclusive);
    }

    /**
     * Checks if the range is empty.
     *
     * @return `true` if the range is empty, `false` otherwise.
     */
    @Override
    public final boolean isEmpty() {
        // A range whose start equals its end holds exactly one value.
        return start > endInclusive;
    }

    @Override
    public final String toString() {
        return "" + start + ".." + endInclusive;
    }

}
