package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The value AdParcelCreator2 rebuilds from a Parcel. No field of it is read or written anywhere in
 * the code, so it carries none and writes nothing.
 */
public final class AnonymousCallbacks implements Parcelable {

    public AnonymousCallbacks(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
