/*
 * Gives a playback source value equality: equals and hashCode both cover the base uri, the segment
 * list and the optional data loader, so equal requests hash alike and can key maps or sets.
 */
package app.ads4;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

/** Where a media item is played from: its uri, the segments (stream keys) to play and what loads it. */
public class BaseListRequest {
    public final Uri base;
    public final List segments;
    @Nullable public final RequestListener dataLoader;

    /**
     * base and segments must be non-null, because equals and hashCode call methods on them; only
     * the loader may be null.
     */
    public BaseListRequest(Uri base, List segments, @Nullable RequestListener dataLoader) {
        this.base = base;
        this.segments = segments;
        this.dataLoader = dataLoader;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseListRequest)) {
            return false;
        }
        BaseListRequest other = (BaseListRequest) obj;
        return base.equals(other.base) && segments.equals(other.segments) && Util.areEqual(dataLoader, other.dataLoader);
    }

    @Override
    public int hashCode() {
        // A null loader adds 0; for example, base hash 1 and segments hash 2 give (1*31+2)*31 =
        // 1023.
        return ((base.hashCode() * 31) + segments.hashCode()) * 31 + (dataLoader == null ? 0 : dataLoader.hashCode());
    }
}
