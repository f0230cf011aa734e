/*
 * Holds a PRIV-named item made of an owner string and a byte array. Parcel reads and writes use
 * the same order, owner first and then the bytes. Equality and hashing both use the owner and the
 * array contents rather than array identity, so two frames with equal bytes in separate arrays
 * compare equal.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Private frame.
 */
public final class PrivFrame extends NamedItem {

    public static final Parcelable.Creator<PrivFrame> CREATOR =
            new ObjectCreator();

    public final String owner;
    public final byte[] data;

    public PrivFrame(Parcel in) {
        super("PRIV");
        owner = in.readString();
        int i = Util.SDK_INT;
        data = in.createByteArray();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }

        PrivFrame privFrame = (PrivFrame) obj;
        return Util.areEqual(owner, privFrame.owner) && Arrays.equals(data, privFrame.data);
    }

    @Override
    public final int hashCode() {
        String owner = this.owner;
        // 527 is 17 * 31, so a null owner leaves the result at 527 before the data hash is folded
        // in.
        int result = 527 + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public final String toString() {
        // Only the name and owner are shown; the byte contents never appear.
        return app.query.QueryOperators.concat3(name, ": owner=", owner);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(owner);
        dest.writeByteArray(data);
    }

    public PrivFrame(String name, byte[] data) {
        super("PRIV");
        this.owner = name;
        this.data = data;
    }
}
