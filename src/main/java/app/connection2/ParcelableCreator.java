/*
 * Builds an ApiRequest from a tagged parcel by reading fields until the end position from the
 * header, so fields may come in any order.
 */
package app.connection2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.Feature;
import safeparcel.ParcelReader;

/**
 * Reads a ApiRequest from a tagged parcel; the low 16 bits of each field header hold the field
 * id.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        ClientConfig telemetryData = null;
        // A missing field 3 leaves this at 0, and missing object fields stay null.
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    bundle = ParcelReader.readBundle(header, parcel);
                    break;
                case 2:
                    featureArr = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readInt(header, parcel);
                    break;
                case 4:
                    telemetryData = (ClientConfig) ParcelReader.readParcelable(parcel, header, ClientConfig.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels carrying extra fields still read.
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs after the loop, once reading has reached the end position.
        ParcelReader.validateHeader(readHeader, parcel);
        return new ApiRequest(bundle, featureArr, i, telemetryData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiRequest[i];
    }
}
