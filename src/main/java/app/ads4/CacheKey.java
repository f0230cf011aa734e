/*
 * A value key made of a name and two flags; equality and hashing use all three fields, so it can
 * serve as a map or set key.
 */
package app.ads4;

import android.text.TextUtils;

import androidx.annotation.Nullable;


public final class CacheKey {
    public final String name;
    public final boolean enabled;
    public final boolean primary;

    public CacheKey(String name, boolean enabled, boolean primary) {
        this.name = name;
        this.enabled = enabled;
        this.primary = primary;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey.class == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            // TextUtils.equals treats two null names as equal, which matches Objects.hashCode
            // giving 0 for null.
            if (TextUtils.equals(this.name, cacheKey.name) && this.enabled == cacheKey.enabled && this.primary == cacheKey.primary) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The values 1231 and 1237 are the ones Boolean.hashCode uses for true and false, and the
        // 31-based folding follows the Arrays.hashCode pattern.
        return (((31 + java.util.Objects.hashCode(this.name)) * 31 + (this.enabled ? 1231 : 1237)) * 31) + (this.primary ? 1231 : 1237);
    }
}
