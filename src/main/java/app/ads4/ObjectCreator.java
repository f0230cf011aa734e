/*
 * Parcelable creator that rebuilds PrivFrame objects from a Parcel and allocates PrivFrame arrays
 * of the requested length.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new PrivFrame(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PrivFrame[size];
  }
}
