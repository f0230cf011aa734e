/*
 * Rebuilds an AdParcelable from a safe-parcel. The object header gives the position where its
 * fields end, and each field header found before that position is dispatched on its id. A field
 * absent from the parcel keeps its default: null, false or 0.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an AdParcelable back: fields 1 to 4 as AdParcelable writes them; unknown ids are skipped. */
public final class AdParcelableCreator implements Parcelable.Creator<AdParcelable> {
    @Override
    public AdParcelable createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, so fields of a following object are
        // never read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        boolean flag = false;
        int code = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes code before label and flag last, not in field-id order.
        return new AdParcelable(id, code, label, flag);
    }

    @Override
    public AdParcelable[] newArray(int size) {
        return new AdParcelable[size];
    }
}
