/*
 * Parcelable holder of a version, flags and a byte array, written with SafeParcelWriter field ids.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class ParcelableBytes extends AbstractSafeParcelable {
    /**
     * Android reads Parcelables back through this static CREATOR field.
     */
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new ParcelableBytesCreator();
    public final int version;
    public final byte[] data;
    public final int flags;

    public ParcelableBytes(int version, int flags, byte[] bytes) {
        this.version = version;
        // The array is copied, so later changes to the caller's array do not reach this object;
        // null stays null.
        this.data = bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as ids 1, 2 and 3 between the header and its end. Readers depend on
        // these ids.
        int const_ = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false as the last argument, a null array writes no field 2 at all.
        SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        SafeParcelWriter.writeInt(parcel, 3, this.flags);
        SafeParcelWriter.finishObjectHeader(parcel, const_);
    }
}
