/*
 * Rebuilds a ParcelableSettings from a safe-parcel. The loop reads field headers until the
 * position reaches the end offset from readHeader and stores fields 1 to 5 in locals. It then
 * validates the end and constructs the result in field order.
 */
package app.connection2;

import android.os.Parcel;

import safeparcel.ParcelReader;

public final class ConfigCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerpos;
        headerpos = ParcelReader.readHeader(parcel);
        // Absent fields keep these defaults: 0 for the ints and false for the booleans.
        int x = 0;
        boolean canReturn = false;
        boolean canLeave = false;
        int y = 0;
        int canPlaytime = 0;
        do
        {
            if (parcel.dataPosition() >= headerpos)
                break;
            int hearder = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number. For example,
            // 0x00040002 selects case 2.
            switch ((char)hearder)
            {
                case 1: // '\001'
                    x = ParcelReader.readIntField(hearder,  parcel);
                    break;

                case 2: // '\002'
                    canReturn = ParcelReader.readBooleanField(hearder,  parcel);
                    break;

                case 3: // '\003'
                    canLeave = ParcelReader.readBooleanField(hearder,  parcel);
                    break;

                case 4: // '\004'
                    y = ParcelReader.readIntField(hearder,  parcel);
                    break;

                case 5: // '\005'
                    canPlaytime = ParcelReader.readIntField(hearder,  parcel);
                    break;

                default:
                    // Unknown field numbers are skipped rather than rejected.
                    ParcelReader.skipUnknownField(hearder,  parcel);
                    break;
            }
        } while (true);
        ParcelReader.validateEnd(headerpos,  parcel);
        ParcelableSettings parcelableSettings;
        // Constructor arguments follow field numbers 1 to 5 in order.
        parcelableSettings = new ParcelableSettings(x, canReturn, canLeave, y, canPlaytime);
        return ((Object) (parcelableSettings));
    }

    @Override
    public final Object[] newArray(int i) {
        ParcelableSettings parcelableSettings[] = new ParcelableSettings[i];
        return ((Object []) (parcelableSettings));
    }
}
