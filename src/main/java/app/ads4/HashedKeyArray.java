/*
 * Wraps an array of Format entries with element-wise equality and a lazily cached hash, so equal
 * contents make equal keys.
 */
package app.ads4;

import java.util.Arrays;

public final class HashedKeyArray {

    public final Format[] entries;

    /** Cached hash code; zero until first computed. */
    public int hash;

    public HashedKeyArray(Format... entries) {
        // The array is kept as given, so later changes to it alter equality.
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        HashedKeyArray that = (HashedKeyArray) o;
        return Arrays.equals(entries, that.entries);
    }

    @Override
    public final int hashCode() {
        int result = hash;
        // Zero marks an uncomputed hash, so a real hash of zero is recomputed on each call.
        if (result == 0) {
            result = Arrays.hashCode(entries) + 527;
            hash = result;
        }
        return result;
    }
}
