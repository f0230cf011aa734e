/*
 * Holds DRM scheme data sorted by UUID, with at most one entry per UUID, and can be written to a
 * Parcel. The instance is also the Comparator for that sort. Equality and the cached hash depend
 * on the array contents in that stored order.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData2 implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData2> CREATOR = new DrmInitDataCreator();
    /**
     * 0 means not yet computed, so an array whose hash is 0 is rehashed on every call.
     */
    public int cachedHash;
    public final SchemeData[] schemeData;
    public final int schemeCount;

    /**
     * Takes the array as read from the parcel, without sorting it or checking for duplicates.
     */
    public DrmInitData2(Parcel parcel) {
        this.schemeData = parcel.createTypedArray(SchemeData.CREATOR);
        this.schemeCount = this.schemeData.length;
    }

    public DrmInitData2(boolean cloneSchemes, SchemeData... schemes) {
        // Without cloneSchemes, the caller's array is sorted in place and kept.
        schemes = cloneSchemes ? (SchemeData[]) schemes.clone() : schemes;
        Arrays.sort(schemes, this);
        int i = 1;
        // Sorting first puts equal UUIDs next to each other, so comparing neighbours finds any
        // duplicate.
        while (i < schemes.length) {
            if (schemes[i - 1].uuid.equals(schemes[i].uuid)) {
                String uuidText = String.valueOf(schemes[i].uuid);
                throw new IllegalArgumentException(new StringBuilder(uuidText.length() + 25).append("Duplicate data for uuid: ").append(uuidText).toString());
            }
            i++;
        }
        this.schemeData = schemes;
        this.schemeCount = schemes.length;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj != null && getClass() == obj.getClass() && Arrays.equals(this.schemeData, ((DrmInitData2) obj).schemeData)));
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        if (hash != 0) {
            return hash;
        }
        int hashCode = Arrays.hashCode(this.schemeData);
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(this.schemeData, 0);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SchemeData first = (SchemeData) obj;
        SchemeData second = (SchemeData) obj2;
        UUID uuid = DrmConstants.COMMON_UUID;
        // Returns 0 when both hold COMMON_UUID and 1 when only the first does; otherwise
        // UUID.compareTo decides.
        return uuid.equals(first.uuid) ? uuid.equals(second.uuid) ? 0 : 1 : first.uuid.compareTo(second.uuid);
    }
}
