/*
 * Carries a reward's type and amount across a binder as a plain Parcelable. writeToParcel writes
 * the string and then the int, and CREATOR reads them back in that order.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/** A reward as it crosses the binder: its type and amount. */
public final class AdRequestListener2 implements Parcelable {
    public static final Parcelable.Creator<AdRequestListener2> CREATOR = new Parcelable.Creator<AdRequestListener2>() {
        @Override
        public AdRequestListener2 createFromParcel(Parcel in) {
            // The reads must follow writeToParcel's order, string then int, or the parcel is
            // misread.
            return new AdRequestListener2(in.readString(), in.readInt());
        }

        @Override
        public AdRequestListener2[] newArray(int size) {
            return new AdRequestListener2[size];
        }
    };

    public final String type;
    public final int count;

    public AdRequestListener2(String type, int count) {
        this.type = type;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        out.writeInt(count);
    }
}
