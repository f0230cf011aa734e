/*
 * Parcelable record of an id, a flag, a code and a label, written in the safe-parcel format; its
 * CREATOR is an AdParcelableCreator.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AdParcelable> CREATOR = new AdParcelableCreator();
    public final boolean flag;
    public final String id;
    public final int code;
    public final String label;

    /**
     * The constructor takes its arguments as id, code, label, flag, which is not the order of the
     * field ids used in writeToParcel.
     */
    public AdParcelable(String str, int i, String str2, boolean z) {
        this.id = str;
        this.flag = z;
        this.code = i;
        this.label = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out with ids 1 to 4 in the order id, flag, code, label, and a reader must use
        // the same ids. finishObjectHeader closes the header using the position that
        // beginObjectHeader returned.
        int beginObjectHeader = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, parcel);
        ParcelHelper.SafeParcelWriter.writeString(parcel, 1, id);
        ParcelHelper.SafeParcelWriter.writeBoolean(parcel, 2, flag);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 3, code);
        ParcelHelper.SafeParcelWriter.writeString(parcel, 4, label);
        ParcelHelper.SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
