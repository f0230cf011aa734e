/*
 * Value key made of a CacheSpec plus an int array and a boolean array. Two keys built from equal
 * contents are equal and hash the same, because equals and hashCode compare the arrays by content.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class CacheKey2 {

    public final CacheSpec spec;
    public final int[] ids;
    public final boolean[] flags;

    public CacheKey2(CacheSpec cacheSpec, int[] iArr, boolean[] zArr) {
        spec = cacheSpec;
        // Cloning the arrays means later writes to the caller's arrays cannot change a key that is
        // already stored in a map. Null arrays throw here.
        ids = (int[]) iArr.clone();
        flags = (boolean[]) zArr.clone();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey2.class == obj.getClass()) {
            CacheKey2 second = (CacheKey2) obj;
            return spec.equals(second.spec) && Arrays.equals(ids, second.ids) && Arrays.equals(flags, second.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((spec.hashCode() * 31 * 31) + Arrays.hashCode(ids)) * 31) + Arrays.hashCode(flags);
    }
}
