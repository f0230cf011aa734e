package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A value its creator rebuilds from a Parcel. No field of it is read anywhere, so it carries none
 * and writes nothing.
 */
public final class ResultParcelValue implements Parcelable {

    public ResultParcelValue(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
