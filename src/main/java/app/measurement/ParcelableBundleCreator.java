/*
 * Rebuilds a ParcelableBundle from a parcel: readHeader gives the end position, then field headers
 * are read until that point, keeping the Bundle from field 2 and skipping every other field.
 */
package app.measurement;

import safeparcel.ParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundleCreateFromParcel = null;
        int headerAssert = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < headerAssert) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id; if field 2
            // never appears the bundle stays null.
            switch ((char) i) {
                case 2:
                    bundleCreateFromParcel = ParcelReader.readBundle(i, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(i, parcel);
            }
        }
        ParcelReader.finishHeader(headerAssert, parcel);
        return new ParcelableBundle(bundleCreateFromParcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableBundle[i];
    }
}
