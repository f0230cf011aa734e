/*
 * Parcelable creator that rebuilds ParcelableItem instances from a parcel and allocates typed
 * arrays of the requested size.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator
    implements Parcelable.Creator<ParcelableItem> {
  @Override
  public final ParcelableItem createFromParcel(Parcel in) {
    return new ParcelableItem(in);
  }

  @Override
  public final ParcelableItem[] newArray(int size) {
    return new ParcelableItem[size];
  }
}
