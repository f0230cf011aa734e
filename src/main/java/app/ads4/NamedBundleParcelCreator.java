/*
 * Rebuilds a NamedBundleParcel from a parcel by reading one length-bounded object, taking each
 * field by its id into a local and skipping the rest. It then checks that reading stopped exactly
 * at the object's end. A field the parcel lacks stays null in the result.
 */
package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what NamedBundleParcel.writeToParcel wrote: field 1 the name, field 2 the bundle. */
public final class NamedBundleParcelCreator implements Parcelable.Creator<NamedBundleParcel> {
    @Override
    public NamedBundleParcel createFromParcel(Parcel parcel) {
        int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
        String name = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits, and those are what is compared as
            // the field id. Any other id is skipped, so a parcel carrying extra fields still
            // reads.
            switch ((char) header) {
                case 1:
                    name = ParcelHelper.ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    extras = ParcelHelper.ParcelReader.readBundle(header, parcel);
                    break;
                default:
                    ParcelHelper.ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
        return new NamedBundleParcel(name, extras);
    }

    @Override
    public NamedBundleParcel[] newArray(int size) {
        return new NamedBundleParcel[size];
    }
}
