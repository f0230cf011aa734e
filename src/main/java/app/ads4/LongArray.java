/*
 * Holds longs in a public backing array of initial length 32, plus a separate size count.
 */
package app.ads4;

import errors.ErrorFormatter;

public final class LongArray {
    public long[] values = new long[32];
    public int size = 0;

    /**
     * The bounds check uses size, not the array length, so slots that are allocated but lie beyond
     * size are rejected.
     */
    public final long valueAt(int index) {
        if (index >= 0 && index < size) {
            return values[index];
        }
        throw new IndexOutOfBoundsException(
                ErrorFormatter.concatInts("Invalid index ", index, ", size is ", size));
    }
}
