/*
 * Parcelable.Creator that rebuilds a ServiceConnectionState through its Parcel constructor and
 * allocates typed arrays when the platform unparcels arrays.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator<ServiceConnectionState> {
    @Override
    public final ServiceConnectionState createFromParcel(Parcel in) {
        return new ServiceConnectionState(in);
    }

    @Override
    public final ServiceConnectionState[] newArray(int size) {
        return new ServiceConnectionState[size];
    }
}
