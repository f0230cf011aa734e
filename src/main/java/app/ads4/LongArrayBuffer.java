/*
 * Holds long values in an array that starts with 32 slots, with size counting how many are valid.
 */
package app.ads4;

import errors.ErrorFormatter;

public final class LongArrayBuffer {

        public long[] values;
        public int size;

        public LongArrayBuffer() {
            values = new long[32];
        }

        public final long getValueAt(int index) {
            // Reads are bounded by size rather than by array length, so an unused slot throws
            // IndexOutOfBoundsException.
            if (index < 0 || index >= size)
                throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Invalid index ", index, ", size is ", size));
            return values[index];
        }
}
