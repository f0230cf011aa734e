/*
 * Rebuilds a FlagInfo from a parcel: the header gives the end position, and each field's leading
 * int selects which value is read into a local, with unknown ids skipped.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

//FlagInfo
public final class FlagInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: false, null and 0.
        int i2 = 0;
        int i1 = 0;
        String string = null;
        boolean readBooleanField = false;

        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id; for example 0x00080002
            // becomes 2, selecting the string.
            switch ((char) readInt) {
                case 1:
                    readBooleanField = ParcelReader.readBooleanField(readInt, parcel);
                    break;
                case 2:
                    string = ParcelReader.readString(readInt, parcel);
                    break;
                case 3:
                    i1 = ParcelReader.readIntField(readInt, parcel);
                    break;
                case 4:
                    i2 = ParcelReader.readIntField(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;

            }
        }
        ParcelReader.validateEnd(readHeader, parcel);
        // Id 3 goes to the third argument and id 4 to the fourth.
        return new FlagInfo(readBooleanField, string, i1, i2);

    }

    @Override
    public final Object[] newArray(int i) {
        return new FlagInfo[i];
    }
}
