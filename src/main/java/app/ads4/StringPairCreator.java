package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
    String first = null;
    String second = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId != '\u0001') {
        if (fieldId != '\u0002') {
          ParcelHelper.ParcelReader.skipUnknownField(header, parcel);
        } else {
          second = ParcelHelper.ParcelReader.readString(header, parcel);
        }
      } else {
        first = ParcelHelper.ParcelReader.readString(header, parcel);
      }
    }
    ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
    return new StringPair(first, second);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringPair[size];
  }
}
