/*
 * Lookup by string key whose result may be null.
 */
package app.measurement3;

import androidx.annotation.Nullable;

public interface NullableStringGetter {
    @Nullable
    Object getString(String key);

}
