/*
 * Writes and reads UserAttributeParcel in the SafeParcel layout. That layout is an object header,
 * then for each field a header int and its data; the field id sits in the low 16 bits and the size
 * in the high bits. writeToParcel emits fields 1–4 and 6–8 and leaves out null boxed numbers.
 * createFromParcel reads fields until the end position from the header, skips unknown ids and
 * builds the object. Field 5, the float, is accepted by the reader but has no writer step here.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.SafeParcelWriter;

public final class EventDataCreator implements Parcelable.Creator {
    /**
     * The long and double fields are written by hand only when non-null, so a null value leaves no
     * field header at all.
     */
    public static void writeToParcel(UserAttributeParcel userAttributeParcel, Parcel parcel) {
        // The returned position is later passed to finishObjectHeader to close the object.
        int headerPosition = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeInt(parcel, 1, userAttributeParcel.version);
        SafeParcelWriter.writeString(parcel, 2, userAttributeParcel.name);
        SafeParcelWriter.writeLong(parcel, 3, userAttributeParcel.timestamp);
        Long l = userAttributeParcel.longValue;
        if (l != null) {
            // field header: size 8 in the upper half, field id 4 in the lower half
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, userAttributeParcel.stringValue);
        SafeParcelWriter.writeString(parcel, 7, userAttributeParcel.origin);
        Double d = userAttributeParcel.doubleValue;
        if (d != null) {
            // field header: size 8 in the upper half, field id 8 in the lower half
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        SafeParcelWriter.finishObjectHeader(headerPosition, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the end position of this object, which bounds the loop below.
        int end = ParcelReader.readHeader(parcel);
        long timestamp = 0;
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id. The full int still
            // goes to the readers, which take the size from its high half. Example: 524292 gives
            // id 4 and size 8.
            switch ((char) i) {
                case 1:
                    version = ParcelReader.readInt(i, parcel);
                    break;
                case 2:
                    name = ParcelReader.readString(i, parcel);
                    break;
                case 3:
                    timestamp = ParcelReader.readLongField(i, parcel);
                    break;
                case 4:
                    // A zero size yields null. A non-zero size is checked against 8 bytes before
                    // the long is read.
                    int longSize = ParcelReader.readSize(i, parcel);
                    if (longSize != 0) {
                        ParcelReader.checkSize(parcel, longSize, 8);
                        longValue = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        longValue = null;
                        break;
                    }
                case 5:
                    // Same pattern for the float, checked against 4 bytes.
                    int floatSize = ParcelReader.readSize(i, parcel);
                    if (floatSize != 0) {
                        ParcelReader.checkSize(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        floatValue = null;
                        break;
                    }
                case 6:
                    stringValue = ParcelReader.readString(i, parcel);
                    break;
                case 7:
                    origin = ParcelReader.readString(i, parcel);
                    break;
                case 8:
                    int doubleSize = ParcelReader.readSize(i, parcel);
                    if (doubleSize != 0) {
                        ParcelReader.checkSize(parcel, doubleSize, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        doubleValue = null;
                        break;
                    }
                default:
                    // Unknown ids are skipped using the size in their header, so extra fields do
                    // not break reading.
                    ParcelReader.skipUnknownField(i, parcel);
                    break;
            }
        }
        // Closes reading against the end position that readHeader returned.
        ParcelReader.finishHeader(end, parcel);
        // Fields absent from the parcel keep their defaults: 0 for version and timestamp, null for
        // the rest.
        return new UserAttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }
}
