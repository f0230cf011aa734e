package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for CommentFrame; newArray returns a typed CommentFrame array.
 */
public final class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
  @Override
  public final CommentFrame createFromParcel(Parcel in) {
    return new CommentFrame(in);
  }

  @Override
  public final CommentFrame[] newArray(int size) {
    return new CommentFrame[size];
  }
}
