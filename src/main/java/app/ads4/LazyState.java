/*
 * Creates an AudioAttributesHolder on the first getValue call and returns that same cached object
 * on later calls. No field takes part in equality, so any two LazyState objects compare equal and
 * share one constant hash code.
 */
package app.ads4;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class LazyState {
    public static final LazyState INSTANCE = new LazyState();

    @Nullable
    public AudioAttributesHolder cachedValue;

    @RequiresApi(21)
    public final AudioAttributesHolder getValue() {
        if (this.cachedValue == null) {
            this.cachedValue = new AudioAttributesHolder();
        }
        return this.cachedValue;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a null or any other type is unequal.
        if (obj == null || LazyState.class != obj.getClass()) {
            return false;
        }
        LazyState lazyState = (LazyState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 486696559;
    }
}
