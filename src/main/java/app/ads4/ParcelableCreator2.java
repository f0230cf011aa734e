/*
 * Parcelable creator for ParcelableEntry: createFromParcel reads one entry from the parcel, and
 * newArray allocates a ParcelableEntry array of the given size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableEntry[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel);
    }
}
