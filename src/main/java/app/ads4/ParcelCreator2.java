/*
 * Parcelable creator that rebuilds one PictureEntry from a Parcel and allocates typed PictureEntry
 * arrays of the requested size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PictureEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PictureEntry[size];
    }
}
