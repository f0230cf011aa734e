/*
 * Rebuilds a CacheOffering from a Parcel that stores tagged fields. validateObjectHeader yields
 * the end position, the loop reads one header per field and dispatches on its low 16 bits to the
 * matching typed reader, and ensureAtEnd checks the reader stopped exactly at that end. Fields
 * absent from the parcel keep the defaults set before the loop.
 */
package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


public final class AdParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelHelper.ParcelReader.validateObjectHeader(in);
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
      // The char cast keeps only the low 16 bits as the field id; a header of 0x00040003 gives id
      // 3 and is read as ttl.
      switch ((char) header) {

        case 2:
          appName = ParcelHelper.ParcelReader.readString(header, in);
          break;

        case 3:
          ttl = ParcelHelper.ParcelReader.readLong(header, in);
          break;

        case 4:
          startedAt = ParcelHelper.ParcelReader.readString(header, in);
          break;

        case 5:
          etag = ParcelHelper.ParcelReader.readString(header, in);
          break;

        case 6:
          source = ParcelHelper.ParcelReader.readString(header, in);
          break;

        case 7:
          ext = ParcelHelper.ParcelReader.readBundle(header, in);
          break;

        case 8:
          isValid = ParcelHelper.ParcelReader.readBoolean(header, in);
          break;

        case 9:
          lastUpdated = ParcelHelper.ParcelReader.readLong(header, in);
          break;

        case 10:
          signature = ParcelHelper.ParcelReader.readString(header, in);
          break;

        case 11:
          originOrigin = ParcelHelper.ParcelReader.readInt(header, in);
          break;

        default:
          // Unknown ids are skipped rather than rejected, so parcels with extra fields still
          // parse.
          ParcelHelper.ParcelReader.skipUnknownField(header, in);
          break;
      }

    }

    ParcelHelper.ParcelReader.ensureAtEnd(end, in);
    // Argument order here differs from the id order above, so ids and constructor parameters must
    // be matched by name when editing.
    return new CacheOffering(appName, ttl, startedAt, etag, source, ext, isValid, lastUpdated, signature, originOrigin);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CacheOffering[size];
  }
}
