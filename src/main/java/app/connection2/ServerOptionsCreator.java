/*
 * Rebuilds a ServerOptions from a safe-parcel. It reads field headers until the position reaches
 * the end offset from readHeader and stores fields 1 to 9 in locals. It then validates the end and
 * calls the constructor in field order.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ServerOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.readHeader(parcel);
        int version = 0;
        int port = 0;
        int flags = 0;
        // timeoutSeconds alone defaults to -1 when field 9 is absent. The other ints and longs
        // default to 0 and the strings to null.
        int timeoutSeconds = -1;
        int retryCount = 0;
        long startTimeMillis = 0L;
        long endTimeMillis = 0L;
        String hostName = null;
        String realmName = null;
        do {
            if (parcel.dataPosition() >= header)
                break;
            int fieldHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field number. For
            // example, 0x00080009 selects case 9, timeoutSeconds.
            switch ((char) fieldHeader) {
                // Unknown field numbers are skipped; placing the default branch first does not
                // change which case matches.
                default:
                    ParcelReader.skipUnknownField(fieldHeader, parcel);
                    break;

                case 1: // '\001'
                    version = ParcelReader.readIntField(fieldHeader, parcel);
                    break;

                case 2: // '\002'
                    port = ParcelReader.readIntField(fieldHeader, parcel);
                    break;

                case 3: // '\003'
                    flags = ParcelReader.readIntField(fieldHeader, parcel);
                    break;

                case 4: // '\004'
                    startTimeMillis = ParcelReader.readLongField(fieldHeader, parcel);
                    break;

                case 5: // '\005'
                    endTimeMillis = ParcelReader.readLongField(fieldHeader, parcel);
                    break;

                case 6: // '\006'
                    hostName = ParcelReader.readStringField(fieldHeader, parcel);
                    break;

                case 7: // '\007'
                    realmName = ParcelReader.readStringField(fieldHeader, parcel);
                    break;

                case 8: // '\b'
                    retryCount = ParcelReader.readIntField(fieldHeader, parcel);
                    break;

                case 9: // '\t'
                    timeoutSeconds = ParcelReader.readIntField(fieldHeader, parcel);
                    break;
            }
        } while (true);
        // This runs after the loop, so the end check sees the final position.
        ParcelReader.validateEnd(header, parcel);
        ServerOptions serverOptions = new ServerOptions(version, port, flags, startTimeMillis, endTimeMillis, hostName, realmName, retryCount, timeoutSeconds);
        return serverOptions;
    }

    @Override
    public final Object[] newArray(int i) {
        ServerOptions serverOptions[] = new ServerOptions[i];
        return serverOptions;
    }
}
