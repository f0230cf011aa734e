package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The value MessageCreator rebuilds from a Parcel. No field of it is read or written anywhere, so
 * it carries none and writes nothing.
 */
public final class ParcelMessage implements Parcelable {

    public ParcelMessage(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
