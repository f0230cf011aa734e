/*
 * Holds an ordered array of ad groups. EMPTY is a shared state with no groups, and EMPTY_GROUP is
 * a placeholder group whose counts are zero and whose arrays are empty. equals and hashCode
 * compare the group arrays element by element through Arrays.equals and Arrays.hashCode. Two
 * instances holding equal groups in the same order are therefore equal even when the arrays
 * themselves differ.
 */
package app.ads4;

import ads.AdSchedule.AdGroup;

import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class AdPlaybackStates {
    public static final AdPlaybackStates EMPTY;
    public static final AdGroup EMPTY_GROUP = new AdGroup(0, 0, 0, Arrays.copyOf(new int[0], Math.max(0, 0)), new Uri[0], Arrays.copyOf(new long[0], Math.max(0, 0)), 0, false);
    public final AdGroup[] adGroups;

    static {
        AdPlaybackStates adPlaybackStates = new AdPlaybackStates(new AdGroup[0]);
        EMPTY = adPlaybackStates;
    }

    public AdPlaybackStates(AdGroup[] adGroupArr) {
        this.adGroups = adGroupArr;
    }

    public final AdGroup getAdGroup(@IntRange(from = 0) int i) {
        // A negative index returns EMPTY_GROUP instead of failing. An index at or past the array
        // length still throws ArrayIndexOutOfBoundsException; for example, getAdGroup(0) on EMPTY
        // throws.
        return i < 0 ? EMPTY_GROUP : this.adGroups[i];
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdPlaybackStates adPlaybackStates = (AdPlaybackStates) obj;
        return Util.areEqual(null, (Object) null) && Arrays.equals(this.adGroups, adPlaybackStates.adGroups);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.adGroups) + ((int) -9223372036854775807L) * 961;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AdPlaybackState(adsId=").append((Object) null).append(", adResumePositionUs=0, adGroups=[").toString() + "])";
    }
}
