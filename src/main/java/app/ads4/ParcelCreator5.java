/*
 * Parcelable creator that builds ParcelData from a parcel and allocates ParcelData arrays of the
 * requested size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
