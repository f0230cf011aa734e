/*
 * Converts a UserPropertyEvent to and from a safe parcel. write puts the four fields inside an
 * object header, and createFromParcel reads fields by id until the header's end, so the order of
 * fields in the stream does not matter. Any field missing from the parcel keeps null, or 0L for
 * the creation time.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * Reads and writes a UserPropertyEvent as a safe parcel. The field ids follow its constructor's
 * argument order, as the other parcels of this package do: name 2, params 3, origin 4, creation
 * time 5.
 */
public final class UserPropertyEventCreator implements Parcelable.Creator<UserPropertyEvent> {

    public static void write(UserPropertyEvent event, Parcel parcel, int flags) {
        // The value returned here must be passed to finishObjectHeader once every field is
        // written, which closes the object.
        int header = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, event.name);
        SafeParcelWriter.writeParcelable(parcel, 3, event.params, flags);
        SafeParcelWriter.writeString(parcel, 4, event.origin);
        SafeParcelWriter.writeLong(parcel, 5, event.creationTime);
        SafeParcelWriter.finishObjectHeader(header, parcel);
    }

    @Override
    public UserPropertyEvent createFromParcel(Parcel parcel) {
        // readHeader answers the data position where this object ends, and the loop reads fields
        // until it reaches that position.
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        ParcelableBundle params = null;
        String origin = null;
        long creationTime = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header, and those bits select
            // the field.
            switch ((char) header) {
                case 2:
                    name = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    params = ParcelReader.readParcelable(parcel, header, ParcelableBundle.CREATOR);
                    break;
                case 4:
                    origin = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    creationTime = ParcelReader.readLongField(header, parcel);
                    break;
                default:
                    // Ids this creator does not know are skipped, so a parcel that carries extra
                    // fields still reads.
                    ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.finishHeader(end, parcel);
        return new UserPropertyEvent(name, params, origin, creationTime);
    }

    @Override
    public UserPropertyEvent[] newArray(int size) {
        return new UserPropertyEvent[size];
    }
}
