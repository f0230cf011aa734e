package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds ResultParcelCreator instances from a Parcel and sizes typed arrays of them.
 */
public final class ParcelableCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ResultParcelCreator(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultParcelCreator[i];
    }
}
