/*
 * Compares two arrays of per-renderer selections element by element with equals, and caches the
 * hash once computed.
 */
package app.ads4;

import java.util.Arrays;

/** The track selection of each renderer (null where a renderer has none), in renderer order. */
public final class SelectionArray {
    public final int length;
    public final TrackSelectionBase[] trackIds;
    public int hash;

    public SelectionArray(TrackSelectionBase... selections) {
        this.trackIds = selections;
        this.length = selections.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(trackIds, ((SelectionArray) obj).trackIds);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed; an array whose hash works out to 0 is simply
        // recomputed each call, with the same result.
        if (hash == 0) {
            hash = 527 + Arrays.hashCode(trackIds);
        }
        return hash;
    }
}
