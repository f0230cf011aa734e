/*
 * Rebuilds an AccountStatus from a safe-parcel. It reads the header, then loops over fields until
 * the parcel position reaches the end offset from readHeader, filling locals by field number.
 * Finally it checks the end and calls the constructor.
 */
package app.connection2;

import app.dialog.ConnectionResult;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AccountStatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerpos = ParcelReader.readHeader(parcel);
        // Defaults used when a field is absent: version 0, no binder and both flags false.
        int i = 0;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        boolean bb1 = false;
        boolean bb2 = false;
        do
        {
            if (parcel.dataPosition() < headerpos)
            {
                int hearder = parcel.readInt();
                // Casting the field header to char keeps its low 16 bits, which pick the case. For
                // example, a header of 0x00080004 gives 4 and is read as the first boolean,
                // ignoreChecks.
                switch ((char) hearder)
                {
                    case 1: // '\001'
                        i = ParcelReader.readIntField(hearder, parcel);
                        break;

                    case 2: // '\002'
                        iBinder = ParcelReader.readBinderField(hearder, parcel);
                        break;

                    case 3: // '\003'
                        // The nested status is decoded with ConnectionResult.CREATOR. If field 3
                        // is absent it stays null.
                        connectionResult = ParcelReader.readParcelableField(parcel, hearder, ConnectionResult.CREATOR);
                        break;

                    case 4: // '\004'
                        bb1 = ParcelReader.readBooleanField(hearder, parcel);
                        break;

                    case 5: // '\005'
                        bb2 = ParcelReader.readBooleanField(hearder, parcel);
                        break;

                    default:
                        // Unknown field numbers are skipped rather than rejected, so extra fields
                        // do not stop decoding.
                        ParcelReader.skipUnknownField(hearder, parcel);
                        break;
                }
            } else
            {
                // The end check runs only once the loop has consumed the object, just before
                // construction.
                ParcelReader.validateEnd(headerpos, parcel);
                AccountStatus accountStatus = new AccountStatus(i, iBinder, connectionResult, bb1, bb2);
                return accountStatus;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i) {
        AccountStatus accountStatus[] = new AccountStatus[i];
        return accountStatus;
    }
}
