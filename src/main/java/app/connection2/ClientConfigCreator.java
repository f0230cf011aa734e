/*
 * Rebuilds a ClientConfig from a safe-parcel. readHeader gives the offset where the object ends,
 * and the loop reads one field header at a time and dispatches on its id. The collected values
 * then go to the ClientConfig constructor. A field absent from the parcel keeps the default set
 * before the loop: false, 0 or null.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import safeparcel.ParcelReader;

/** Reads a {@link ClientConfig}: field ids 1 to 6 as ClientConfig writes them; absent arrays stay null. */
public final class ClientConfigCreator implements Parcelable.Creator<ClientConfig> {
    @Override
    public ClientConfig createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ParcelableSettings options = null;
        boolean requiresAuth = false;
        boolean consentRequired = false;
        int[] resolvedIds = null;
        int sessionTimeout = 0;
        int[] rejectedIds = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; for a
            // header of 0x00040002 the id is 2, so the value is read as requiresAuth.
            switch ((char) header) {
                case 1:
                    options = ParcelReader.readParcelable(parcel, header, ParcelableSettings.CREATOR);
                    break;
                case 2:
                    requiresAuth = ParcelReader.readBoolean(header, parcel);
                    break;
                case 3:
                    consentRequired = ParcelReader.readBoolean(header, parcel);
                    break;
                case 4:
                    resolvedIds = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    sessionTimeout = ParcelReader.readInt(header, parcel);
                    break;
                case 6:
                    rejectedIds = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying added
                    // fields still reads.
                    ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.finishHeader(end, parcel);
        return new ClientConfig(options, requiresAuth, consentRequired, resolvedIds, sessionTimeout, rejectedIds);
    }

    @Override
    public ClientConfig[] newArray(int size) {
        return new ClientConfig[size];
    }
}
