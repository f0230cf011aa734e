/*
 * Carries a version number and a byte array across a Parcel in the safe-parcel format:
 * writeToParcel writes the version as field 1 and the bytes as field 2 inside an object header,
 * and the static CREATOR reads them back.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesParcelable> CREATOR;
    public final int versionCode;
    public final byte[] payload;

    static {
        CREATOR = new BytesParcelableCreator();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.versionCode);
        // With the false flag, a null payload is left out of the parcel instead of being written
        // as an empty field.
        SafeParcelWriter.writeByteArray(out, 2, this.payload, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public BytesParcelable(int versionCode, byte[] payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }
}
