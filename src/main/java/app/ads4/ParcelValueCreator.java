/*
 * Parcelable creator for ParcelValue: unmarshalling is done by the value's Parcel constructor, and
 * newArray returns arrays of the given size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelValueCreator implements Parcelable.Creator<ParcelValue> {
    @Override // android.os.Parcelable.Creator
    public final ParcelValue createFromParcel(Parcel parcel) {
        return new ParcelValue(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelValue[] newArray(int size) {
        return new ParcelValue[size];
    }
}
