package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Format back from a parcel. */
public final class FormatCreator implements Parcelable.Creator<Format> {
    @Override
    public Format createFromParcel(Parcel in) {
        return new Format(in);
    }

    @Override
    public Format[] newArray(int size) {
        return new Format[size];
    }
}
