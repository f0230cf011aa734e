package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A value its creator rebuilds from a Parcel. No field of it is read anywhere, so it carries none
 * and writes nothing.
 */
public final class ParcelEntry implements Parcelable {

    public ParcelEntry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
