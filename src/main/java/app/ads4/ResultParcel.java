/*
 * Wraps three ints and a string so they can cross a Parcel in the SafeParcelable format, with
 * CREATOR to read them back.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The parcel ResultParcelCreator reads: index (field 1), resolution (2), code (3) and status
 * (1000), written under the same field ids.
 */
public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResultParcelCreator();

    public final int status;
    public final int index;
    public final int code;
    public final String resolution;

    public ResultParcel(int status, int index, int code, String resolution) {
        this.status = status;
        this.index = index;
        this.code = code;
        this.resolution = resolution;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so that finishObjectHeader can write the object's total length
        // once all fields are in, which lets a reader skip any field id it does not know.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, index);
        // With false, a null resolution writes no field at all instead of a null marker.
        SafeParcelWriter.writeString(parcel, 2, resolution, false);
        SafeParcelWriter.writeInt(parcel, 3, code);
        SafeParcelWriter.writeInt(parcel, 1000, status);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
