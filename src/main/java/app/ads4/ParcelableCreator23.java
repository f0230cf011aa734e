/*
 * Parcelable creator that builds a ParcelItem from each parcel and allocates ParcelItem arrays
 * whose slots are null.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator23 implements
        Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelItem[i];
    }
}
