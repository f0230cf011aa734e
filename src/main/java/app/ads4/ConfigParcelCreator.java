/*
 * Rebuilds a ParcelableFileDescriptorHolder from a Parcel laid out as an object header followed by
 * tagged fields. createFromParcel reads the header to learn where the object ends, then loops over
 * field headers and dispatches on the id in each header's low 16 bits (the char cast). Id 2 is a
 * ParcelFileDescriptor, ids 3, 4 and 6 are booleans, id 5 is a long, and any other id is skipped.
 * A field missing from the parcel keeps its default of null, false or 0.
 */
package app.ads4;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new ParcelableFileDescriptorHolder[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean thirdOption = false;
        ParcelFileDescriptor parcelFileDescriptor = null;
        long longValue = 0;
        int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
        boolean firstOption = false;
        boolean secondOption = false;
        // Fields may come in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                default: {
                    ParcelHelper.ParcelReader.skipUnknownField(header, parcel);
                    continue;
                }
                case 2: {
                    final ParcelFileDescriptor descriptor = ParcelHelper.ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    parcelFileDescriptor = descriptor;
                    continue;
                }
                case 3: {
                    firstOption = ParcelHelper.ParcelReader.readBoolean(header, parcel);
                    continue;
                }
                case 4: {
                    secondOption = ParcelHelper.ParcelReader.readBoolean(header, parcel);
                    continue;
                }
                case 5: {
                    longValue = ParcelHelper.ParcelReader.readLong(header, parcel);
                    continue;
                }
                case 6: {
                    thirdOption = ParcelHelper.ParcelReader.readBoolean(header, parcel);
                    continue;
                }
            }
        }
        ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
        // Ids 3, 4, 5 and 6 become the second to fifth constructor arguments in that order, after
        // the descriptor.
        final ParcelableFileDescriptorHolder parcelableFileDescriptorHolder = new ParcelableFileDescriptorHolder(parcelFileDescriptor, firstOption, secondOption, longValue, thirdOption);
        return parcelableFileDescriptorHolder;
    }
}
