/*
 * Parcelable creator that rebuilds a FlagParcel from a field-tagged parcel. It reads the object
 * header to learn where the object ends, then loops over field headers, reading each known field
 * id into a local and skipping unknown ones. At the end it checks that the read position is
 * exactly at the end of the object.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads4.ParcelHelper;

public final class NSParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: zero, false or null.
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        Bundle bundle = null;
        String str4 = null;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    j = ParcelHelper.ParcelReader.readLong(readInt, parcel);
                    break;
                case 2:
                    j2 = ParcelHelper.ParcelReader.readLong(readInt, parcel);
                    break;
                case 3:
                    z = ParcelHelper.ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 4:
                    str = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case 5:
                    str2 = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case 6:
                    str3 = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case 7:
                    bundle = ParcelHelper.ParcelReader.readBundle(readInt, parcel);
                    break;
                // The character '\b' is field id 8.
                case '\b':
                    str4 = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelHelper.ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
        // Constructor arguments follow field ids 1 through 8 in order.
        return new FlagParcel(j, j2, z, str, str2, str3, bundle, str4);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so the framework can hold FlagParcel elements.
        return new FlagParcel[i];
    }
}
