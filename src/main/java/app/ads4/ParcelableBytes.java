package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableBytes extends QLF.fK {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new ParcelableBytesCreator();
    public final int version;
    public final byte[] data;
    public final int flags;

    public ParcelableBytes(int version, int flags, byte[] bytes) {
        this.version = version;
        // The array is copied, so later changes to the caller's array do not show here. A null
        // array stays null.
        this.data = bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as ids 1, 2 and 3 between the header and final_. Readers depend on
        // these ids.
        int const_ = QLF.Ax.const_(20293, parcel);
        QLF.Ax.try_(parcel, 1, this.version);
        QLF.Ax.for_(parcel, 2, this.data);
        QLF.Ax.try_(parcel, 3, this.flags);
        QLF.Ax.final_(const_, parcel);
    }
}
