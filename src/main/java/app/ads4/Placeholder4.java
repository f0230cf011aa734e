/*
 * Any equals or hashCode call on this class throws NullPointerException.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class Placeholder4 {
    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
