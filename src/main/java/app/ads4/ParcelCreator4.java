/*
 * Parcelable creator that rebuilds ParcelRecord objects from a Parcel and allocates typed
 * ParcelRecord arrays.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelRecord(parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ParcelRecord[i];
  }
}
