/*
 * Read-only view of the keys of a SparseBooleanArray as an ordered int set. On SDK levels below
 * 24, equality and hashing are computed from the keys themselves.
 */
package app.ads4;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

public final class IntSparseSet {
    public final SparseBooleanArray flags;

    public IntSparseSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public final int size() {
        return flags.size();
    }

    public final int valueAt(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < size; returns the key at that
        // position, not the stored boolean.
        Preconditions.checkElementIndex(index, flags.size());
        return flags.keyAt(index);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntSparseSet)) {
            return false;
        }
        IntSparseSet other = (IntSparseSet) o;
        // Below SDK 24 two sets are equal when they hold the same keys in the same order; the
        // stored booleans are ignored.
        if (Util.SDK_INT < 24) {
            if (this.flags.size() != other.flags.size()) {
                return false;
            }
            for (int i = 0; i < this.flags.size(); i++) {
                if (valueAt(i) != other.valueAt(i)) {
                    return false;
                }
            }
            return true;
        } else {
            return this.flags.equals(other.flags);
        }
    }

    @Override
    public final int hashCode() {
        if (Util.SDK_INT < 24) {
            // Seeds with the size and folds in each key: keys {3, 7} give 2*31+3 = 65, then
            // 65*31+7 = 2022.
            int hashCode = this.flags.size();
            for (int i = 0; i < this.flags.size(); i++) {
                hashCode = (hashCode * 31) + valueAt(i);
            }
            return hashCode;
        } else {
            return flags.hashCode();
        }
    }
}
