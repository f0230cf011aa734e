/*
 * Describes an arithmetic run of ints and fixes its last reached value once, in the constructor,
 * so isEmpty and the iterator rely on last rather than endInclusive.
 */
package ranges;

import java.util.Iterator;

/** The ints from start towards endInclusive by step; last is the final value actually reached. */
public class IntProgression implements Iterable<Integer> {
    public final int start;
    public final int endInclusive;
    public final int step;
    public final int last;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.start = start;
        this.endInclusive = endInclusive;
        this.step = step;
        this.last = lastElement(start, endInclusive, step);
    }

    /** For example 1..8 by 3 ends at 7; an empty progression keeps endInclusive. */
    static int lastElement(int start, int end, int step) {
        if (step > 0) return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        // For a negative step, 10 down to 1 by -4 gives mod(mod(10,4) - mod(1,4), 4) = 1, so last
        // is 1 + 1 = 2 (10, 6, 2).
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    private static int mod(int a, int b) {
        // Java's % keeps the sign of a, so a negative remainder is moved up into 0..b-1: mod(-1,
        // 3) is -1 + 3 = 2.
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    public boolean isEmpty() {
        return step > 0 ? start > last : start < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(start, last, step);
    }
}
