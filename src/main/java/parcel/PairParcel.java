/*
 * String pair parcelable whose CREATOR rebuilds instances by handing the Parcel to the parent's
 * reading constructor.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.StringPairParcelable;

public final class PairParcel extends StringPairParcelable {
    /**
     * Android looks up this public static field by name when unparcelling; newArray only
     * allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<PairParcel> CREATOR = new Parcelable.Creator(){
        @Override
        public Object createFromParcel(Parcel source) {
            return new PairParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new PairParcel[size];
        }
    };

    public PairParcel(String first, String second) {
        super(first, second);
    }

    public PairParcel(Parcel source) {
        super(source);
    }
}
