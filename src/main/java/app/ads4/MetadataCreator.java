/*
 * Rebuilds a SignalRequest2 from a parcel written as a run of headed fields. validateObjectHeader
 * gives the end position, the loop reads fields until it is reached, and ensureAtEnd is then given
 * that end.
 */
package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0, false and null.
        int intValue = 0;
        boolean flag = false;
        String firstString = null;
        String secondString = null;
        Bundle bundle = null;
        byte[] bytes = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field, while the whole header is passed
            // to each reader. A repeated field id overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    firstString = ParcelHelper.ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    intValue = ParcelHelper.ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    bundle = ParcelHelper.ParcelReader.readBundle(header, parcel);
                    break;
                case 4:
                    bytes = ParcelHelper.ParcelReader.readByteArray(header, parcel);
                    break;
                case 5:
                    flag = ParcelHelper.ParcelReader.readBoolean(header, parcel);
                    break;
                case 6:
                    secondString = ParcelHelper.ParcelReader.readString(header, parcel);
                    break;
                case 7:
                    thirdString = ParcelHelper.ParcelReader.readString(header, parcel);
                    break;
                default:
                    // Unrecognised ids go to skipUnknownField instead of ending the loop.
                    ParcelHelper.ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
        // Constructor arguments follow field ids 1 to 7 in order.
        return new SignalRequest2(firstString, intValue, bundle, bytes, flag, secondString, thirdString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignalRequest2[size];
    }
}
