/*
 * Parcelable creator that rebuilds a ParcelEntry by handing the Parcel to its constructor, and
 * allocates arrays of the requested size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntryCreator implements Parcelable.Creator<ParcelEntry> {
    @Override // android.os.Parcelable.Creator
    public final ParcelEntry createFromParcel(Parcel parcel) {
        return new ParcelEntry(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelEntry[] newArray(int size) {
        return new ParcelEntry[size];
    }
}
