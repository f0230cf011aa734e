package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesParcelable> CREATOR;
    public final int versionCode;
    public final byte[] payload;

    static {
        CREATOR = new BytesParcelableCreator();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginHeader(20293, out);
        SafeParcelWriter.writeInt(out, 1, this.versionCode);
        SafeParcelWriter.writeBytes(out, 2, this.payload);
        SafeParcelWriter.finishHeader(start, out);
    }

    public BytesParcelable(int versionCode, byte[] payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }
}
