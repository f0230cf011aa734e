/*
 * Describes a feature by name and version, and parcels it with a hand-written creator that reads
 * field 1 as the name and field 2 as the version. The one-argument constructor sets version 1,
 * while a parcel without field 2 yields version -1. Equality and the hash both use name and
 * version, and both call methods on name, so name must be non-null there.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.ParcelReader;
import safeparcel.SafeParcelWriter;

/** A named, versioned feature that a service offers and an API call may require. */
public final class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            int end = ParcelReader.readHeader(in);
            String name = null;
            // -1 marks a version the parcel did not carry, distinct from the 1 that the
            // one-argument constructor sets.
            long version = -1;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1:
                        name = ParcelReader.readString(header, in);
                        break;
                    case 2:
                        version = ParcelReader.readLongField(header, in);
                        break;
                    default:
                        ParcelReader.skipUnknownField(header, in);
                }
            }
            ParcelReader.finishHeader(end, in);
            return new Feature(name, version);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /** A feature in its first version. */
    public Feature(String name) {
        this(name, 1L);
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Feature && ((Feature) o).name.equals(name) && ((Feature) o).version == version;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits of the version. Version 1 adds 1 to 31 times the
        // name's hash, and a version of 2^32 adds 0, the same as version 0. Equal features still
        // get equal hashes.
        return name.hashCode() * 31 + (int) version;
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeString(dest, 1, name);
        SafeParcelWriter.writeLong(dest, 2, version);
        SafeParcelWriter.finishObjectHeader(header, dest);
    }
}
