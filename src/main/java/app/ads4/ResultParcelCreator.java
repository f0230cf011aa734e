/*
 * Rebuilds a ResultParcel from a safe parcel: it reads fields by id until the end position given
 * by the object header, reading fields 1 and 3 as ints, 2 as a string and 1000 as an int status,
 * skipping any other id, and then checks that reading stopped exactly at that end.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int status;
        String resolution;
        int code;
        int index;
        int resultPosition;

        // Fields missing from the parcel keep these defaults: zero for the ints and null for the
        // string.
        status = 0;
        resolution = null;
        resultPosition = SafeParcelReader.validateObjectHeader(in);
        index = 0;
        code = 0;
        for (; in.dataPosition() < resultPosition; ) {
            int fieldId = in.readInt();
            // The field id sits in the low 16 bits of the field header, so casting to char
            // extracts it; the high bits describe the field's size.
            switch ((char) fieldId) {
                case 1:
                    index = SafeParcelReader.readInt(in, fieldId);
                    break;
                case 2:
                    resolution = SafeParcelReader.createString(in, fieldId);
                    break;
                case 3:
                    code = SafeParcelReader.readInt(in, fieldId);
                    break;
                case 1000:
                    status = SafeParcelReader.readInt(in, fieldId);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, fieldId);
            }
        }
        SafeParcelReader.ensureAtEnd(in, resultPosition);

        // The constructor order differs from the id order: status (1000), index (1), code (3),
        // then resolution (2).
        return new ResultParcel(status, index, code, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
