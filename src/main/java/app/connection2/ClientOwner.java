/*
 * Rebuilds an AuthAccountRequest from a safe-parcel. It walks the field headers up to the end
 * offset from readHeader and keeps each known id in a local, then passes all four locals to the
 * constructor. A field that was not written leaves 0 or null in its slot, so version and requestId
 * read 0 when absent.
 */
package app.connection2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.ParcelReader;

/** Reads an {@link AuthAccountRequest}: field ids 1 to 4 as AuthAccountRequest writes them. */
public final class ClientOwner implements Parcelable.Creator<AuthAccountRequest> {
    @Override
    public AuthAccountRequest createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int version = 0;
        Account account = null;
        int requestId = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    requestId = ParcelReader.readInt(header, parcel);
                    break;
                case 4:
                    signInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    // Skipping fields this reader does not know keeps the position moving toward
                    // end, so the loop still finishes when a writer adds ids past 4.
                    ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.finishHeader(end, parcel);
        return new AuthAccountRequest(version, account, requestId, signInAccount);
    }

    @Override
    public AuthAccountRequest[] newArray(int size) {
        return new AuthAccountRequest[size];
    }
}
