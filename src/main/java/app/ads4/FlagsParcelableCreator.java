package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelableCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
    int firstValue = 0;
    int secondValue = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    String name = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0002':
          name = ParcelHelper.ParcelReader.readString(header, parcel);
          break;
        case '\u0003':
          firstValue = ParcelHelper.ParcelReader.readInt(header, parcel);
          break;
        case '\u0004':
          secondValue = ParcelHelper.ParcelReader.readInt(header, parcel);
          break;
        case '\u0005':
          firstFlag = ParcelHelper.ParcelReader.readBoolean(header, parcel);
          break;
        case '\u0006':
          secondFlag = ParcelHelper.ParcelReader.readBoolean(header, parcel);
          break;
        default:
          ParcelHelper.ParcelReader.skipUnknownField(header, parcel);
          break;
      }
    }
    ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
    return new AdConfig2(name, firstValue, secondValue, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdConfig2[size];
  }
}
