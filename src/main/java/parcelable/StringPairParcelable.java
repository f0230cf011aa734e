/*
 * Holds two strings and writes them to a Parcel, first and then second, for subclasses to share.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** Two strings written to a parcel in order, first then second. */
public abstract class StringPairParcelable implements Parcelable {
    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads in the same order writeToParcel writes, so a null string written by Parcel.writeString
     * comes back as null.
     */
    public StringPairParcelable(Parcel source) {
        this.first = source.readString();
        this.second = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
