/*
 * Rebuilds a ParcelRecord from a parcel written as a header followed by tagged fields. Each
 * field's id selects its target local; unknown ids are skipped, so fields can appear in any order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class TaskParcelCreator implements Parcelable.Creator<ParcelRecord> {
@Override
public ParcelRecord createFromParcel(Parcel in) {
  // The value returned is the position where this object's data ends and bounds the loop below.
  int length = ParcelReader.readHeader(in);
  // Ids absent from the parcel leave these defaults of null, 0 or false in the record.
  String string0 = null;
  long long0 = 0L;
  String string1 = null;
  UserAttributeParcel userAttributeParcel = null;
  long long1 = 0L;
  boolean option = false;
  String string2 = null;
  UserPropertyEvent userPropertyEvent = null;
  long long2 = 0L;
  UserPropertyEvent userPropertyEvent1 = null;
  UserPropertyEvent userPropertyEvent2 = null;
  while (in.dataPosition() < length) {
    // read the field header; its low 16 bits hold the field id
    int type = in.readInt();
    // If an id appears twice, the later value overwrites the earlier one.
    switch ((char) type) {
      case 2:
        string0 = ParcelReader.readString(type, in);
        break;
      case 3:
        string1 = ParcelReader.readString(type, in);
        break;
      case 4:
        userAttributeParcel = ParcelReader.readParcelable(in, type, UserAttributeParcel.CREATOR);
        break;
      case 5:
        long0 = ParcelReader.readLongField(type, in);
        break;
      case 6:
        option = ParcelReader.readBoolean(type, in);
        break;
      case 7:
        string2 = ParcelReader.readString(type, in);
        break;
      case 8:
        userPropertyEvent = ParcelReader.readParcelable(in, type, UserPropertyEvent.CREATOR);
        break;
      case 9:
        long1 = ParcelReader.readLongField(type, in);
        break;
      case 10:
        userPropertyEvent1 = ParcelReader.readParcelable(in, type, UserPropertyEvent.CREATOR);
        break;
      case 11:
        long2 = ParcelReader.readLongField(type, in);
        break;
      case 12:
        userPropertyEvent2 = ParcelReader.readParcelable(in, type, UserPropertyEvent.CREATOR);
        break;
      default:
        // unknown field id, skip it
        ParcelReader.skipUnknownField(type, in);
    }
  }
  // Called with the same end position returned by readHeader once all fields are consumed.
  ParcelReader.finishHeader(length, in);
  // Constructor arguments follow field ids 2 through 12 in ascending order.
  return new ParcelRecord(
      string0,
      string1,
      userAttributeParcel,
      long0,
      option,
      string2,
      userPropertyEvent,
      long1,
      userPropertyEvent1,
      long2,
      userPropertyEvent2
  );
}

@Override
public ParcelRecord[] newArray(int size) {
  return new ParcelRecord[size];
}
}
