/*
 * Parcelable creator for ParcelItem: each instance is rebuilt by its Parcel constructor, and
 * newArray returns an empty array of the given length.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItemCreator implements Parcelable.Creator<ParcelItem> {
    @Override // android.os.Parcelable.Creator
    public final ParcelItem createFromParcel(Parcel parcel) {
        return new ParcelItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelItem[] newArray(int size) {
        return new ParcelItem[size];
    }
}
