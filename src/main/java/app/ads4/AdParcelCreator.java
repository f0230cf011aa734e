package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader.readHeader(in);
    long lastUpdated = 0L;
    boolean isValid = false;
    String appName = null;
    String startedAt = null;
    Bundle ext = null;
    String etag = null;
    long ttl = 0L;
    String source = null;
    String signature = null;
    int originOrigin = 0;

    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch ((char) header) {

        case 2:
          appName = ParcelReader.readString(header, in);
          break;

        case 3:
          ttl = ParcelReader.readLong(header, in);
          break;

        case 4:
          startedAt = ParcelReader.readString(header, in);
          break;

        case 5:
          etag = ParcelReader.readString(header, in);
          break;

        case 6:
          source = ParcelReader.readString(header, in);
          break;

        case 7:
          ext = ParcelReader.readBundle(header, in);
          break;

        case 8:
          isValid = ParcelReader.readBoolean(header, in);
          break;

        case 9:
          lastUpdated = ParcelReader.readLong(header, in);
          break;

        case 10:
          signature = ParcelReader.readString(header, in);
          break;

        case 11:
          originOrigin = ParcelReader.readInt(header, in);
          break;

        default:
          ParcelReader.skipUnknown(header, in);
          break;
      }

    }

    ParcelReader.validateEnd(end, in);
    return new CacheOffering(appName, ttl, startedAt, etag, source, ext, isValid, lastUpdated, signature, originOrigin);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CacheOffering[size];
  }
}
