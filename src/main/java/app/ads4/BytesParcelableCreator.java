/*
 * Rebuilds a BytesParcelable from a SafeParcel-format parcel: the object header gives the end
 * position, then field headers are read up to it, keeping fields 1 and 2.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a BytesParcelable written by its writeToParcel: version (field 1), payload (2). */
public final class BytesParcelableCreator implements Parcelable.Creator<BytesParcelable> {
    @Override
    public final BytesParcelable createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        byte[] payload = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createByteArray(in, header);
                    break;
                // Other field ids are skipped by their size, so extra fields still parse; a
                // missing field leaves 0 or null.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new BytesParcelable(versionCode, payload);
    }

    @Override
    public final BytesParcelable[] newArray(int size) {
        return new BytesParcelable[size];
    }
}
