/*
 * Immutable holder of a Marker3 result and an accompanying ParcelableRequest that callers must
 * expect to be null.
 */
package app.ads4;

import javax.annotation.Nullable;

public final class LoadResult {
    public final Marker3 primary;
    @Nullable
    public final ParcelableRequest secondary;

    public LoadResult(Marker3 primary, @Nullable ParcelableRequest secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
