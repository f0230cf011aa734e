/*
 * Rebuilds DrmInitData2 objects from a parcel through their parcel constructor, and makes typed
 * arrays for Android's Parcelable machinery.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a DrmInitData2 back from a parcel. */
public final class DrmInitDataCreator implements Parcelable.Creator<DrmInitData2> {
    @Override
    public DrmInitData2 createFromParcel(Parcel in) {
        return new DrmInitData2(in);
    }

    @Override
    public DrmInitData2[] newArray(int size) {
        return new DrmInitData2[size];
    }
}
