/*
 * Parcelable creator for ParcelMessage: createFromParcel builds one instance from the parcel, and
 * newArray allocates a ParcelMessage array of the requested size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelMessage[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelMessage(parcel);
    }
}
