/*
 * Rebuilds a ParcelableBytes by reading fields until the end the object header gives, then
 * checking that the read stopped exactly there.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableBytes written by its writeToParcel: version (field 1), data (2), flags (3). */
public final class ParcelableBytesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        byte[] data = null;
        int flags = 0;
        // Fields can come in any order; an absent version or flags stays 0 and absent data stays
        // null.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    data = SafeParcelReader.createByteArray(in, header);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // The constructor takes flags before data, while the parcel holds data as field 2 and
        // flags as field 3; keep this argument order.
        return new ParcelableBytes(version, flags, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBytes[size];
    }
}
