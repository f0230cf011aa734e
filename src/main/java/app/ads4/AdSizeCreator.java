/*
 * Rebuilds an AdSizeInfo from a Parcel stored as tagged fields read through
 * ParcelHelper.ParcelReader. Fields 1 to 4, 6 and 7 are ints and field 5 is a string; unknown tags
 * are skipped instead of failing.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSizeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the bound for the loop below, which runs while dataPosition is
        // below it, and is checked again by ensureAtEnd.
        int readHeader = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number, while each
            // read call still gets the full header int.
            switch ((char) readInt) {
                case 1:
                    i = ParcelHelper.ParcelReader.readInt(readInt, parcel);
                    break;
                case 2:
                    i2 = ParcelHelper.ParcelReader.readInt(readInt, parcel);
                    break;
                case 3:
                    i3 = ParcelHelper.ParcelReader.readInt(readInt, parcel);
                    break;
                case 4:
                    i4 = ParcelHelper.ParcelReader.readInt(readInt, parcel);
                    break;
                case 5:
                    str = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case 6:
                    i5 = ParcelHelper.ParcelReader.readInt(readInt, parcel);
                    break;
                case 7:
                    i6 = ParcelHelper.ParcelReader.readInt(readInt, parcel);
                    break;
                default:
                    ParcelHelper.ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelHelper.ParcelReader.ensureAtEnd(readHeader, parcel);
        // Fields missing from the parcel stay 0, or null for the string. The constructor receives
        // the ints in field order 1 to 4, 6, 7, with the field 5 string last.
        return new AdSizeInfo(i, i2, i3, i4, i5, i6, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed AdSizeInfo array of the requested length, as Parcelable.Creator
        // requires.
        return new AdSizeInfo[i];
    }
}
