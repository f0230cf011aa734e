package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds ResultParcelValue instances from a Parcel and sizes typed arrays of them.
 */
public final class ParcelableCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ResultParcelValue(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultParcelValue[i];
    }
}
