/*
 * Parcelable creator that rebuilds NetworkStatus objects from a Parcel and allocates NetworkStatus
 * arrays of the requested size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NetworkStatus(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NetworkStatus[i];
    }
}
