/*
 * Holds one scheme's UUID, mime type and init data, compares them by value, and round-trips them
 * through a Parcel. writeToParcel writes the UUID as two longs, then the mime type, then the
 * bytes, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

/** The DRM data of one scheme (its UUID) inside a DrmInitData2: the mime type and the init data. */
public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
        @Override
        public SchemeData createFromParcel(Parcel in) {
            return new SchemeData(in);
        }

        @Override
        public SchemeData[] newArray(int size) {
            return new SchemeData[size];
        }
    };

    public final UUID uuid;
    public final String mimeType;
    public final byte[] data;

    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        this.uuid = uuid;
        this.mimeType = mimeType;
        this.data = data;
    }

    public SchemeData(Parcel in) {
        // Java evaluates arguments left to right, so the first readLong gets the most significant
        // bits, matching the write order.
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.mimeType = in.readString();
        this.data = in.createByteArray();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        SchemeData other = (SchemeData) obj;
        return uuid.equals(other.uuid) && Util.areEqual(mimeType, other.mimeType) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // A null mime type adds 0, and the data is hashed by content, matching Arrays.equals in
        // equals.
        return (uuid.hashCode() * 31 + (mimeType == null ? 0 : mimeType.hashCode())) * 31 + Arrays.hashCode(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(mimeType);
        dest.writeByteArray(data);
    }
}
