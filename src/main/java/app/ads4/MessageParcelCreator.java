package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a Metadata from each Parcel and makes Metadata arrays of the
 * requested length.
 */
public final class MessageParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new Metadata(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Metadata[i];
    }
}
