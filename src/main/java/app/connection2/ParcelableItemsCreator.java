/*
 * Rebuilds ParcelableItems from a safe-parcel. Each field header up to the end offset is matched
 * by id, the count and the typed ServerOptions list are kept, and both go to the constructor. When
 * a field is missing, the count stays 0 and the list stays null.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import safeparcel.ParcelReader;

/** Reads {@link ParcelableItems}: the count (id 1) and the list of ServerOptions (id 2). */
public final class ParcelableItemsCreator implements Parcelable.Creator<ParcelableItems> {
    @Override
    public ParcelableItems createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int count = 0;
        List<ServerOptions> items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    count = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    // Each list element is built by ServerOptions.CREATOR, so this read depends on
                    // that creator consuming exactly its own fields.
                    items = SafeParcelReader.createTypedList(parcel, header, ServerOptions.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.finishHeader(end, parcel);
        return new ParcelableItems(count, items);
    }

    @Override
    public ParcelableItems[] newArray(int size) {
        return new ParcelableItems[size];
    }
}
