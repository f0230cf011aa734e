package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for ApicFrame; newArray returns a typed ApicFrame array.
 */
public final class ApicFrameCreator implements Parcelable.Creator<ApicFrame> {
  @Override
  public final ApicFrame createFromParcel(Parcel in) {
    return new ApicFrame(in);
  }

  @Override
  public final ApicFrame[] newArray(int size) {
    return new ApicFrame[size];
  }
}
