/*
 * equals and hashCode both throw NullPointerException on every call, so instances cannot be
 * compared or hashed.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class NullEquality {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
