/*
 * Rebuilds a ConnectionResult from a parcel by reading fields up to the end position given in the
 * header. The low 16 bits of each field's leading int pick the field: ids 1 and 2 are ints, 3 a
 * PendingIntent and 4 a string. Unknown ids are skipped, and absent fields stay 0 or null.
 */
package app.dialog;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class IntentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        String string = null;
        int i1 = 0;

        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readIntField(readInt, parcel);
                    break;
                case 2:
                    i1 = ParcelReader.readIntField(readInt, parcel);
                    break;
                case 3:
                    // The PendingIntent is read through its own CREATOR.
                    pendingIntent = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    string = ParcelReader.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.validateEnd(readHeader, parcel);
        // Arguments follow id order 1 to 4: the two ints, then the intent, then the string.
        return new ConnectionResult(i, i1, pendingIntent, string);

    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
