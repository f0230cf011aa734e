/*
 * Parcelable creator for ParcelRecord, delegating all reading to the record's Parcel constructor
 * and allocating arrays of the requested size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator<ParcelRecord> {
    @Override // android.os.Parcelable.Creator
    public final ParcelRecord createFromParcel(Parcel parcel) {
        return new ParcelRecord(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelRecord[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
