package app.connection2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcels.ParcelWriter;
import parcels.ParcelableBase;

/**
 * Request parcelable. The order of field ids 1 to 4 written here is the contract its CREATOR must
 * read.
 */
public final class AuthAccountRequest extends ParcelableBase {

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Uses the same header constant 20293 as the other writers in this package.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeIntField(parcel, 1, version);
        ParcelWriter.writeParcelableField(parcel, 2, account, i);
        ParcelWriter.writeIntField(parcel, 3, requestId);
        ParcelWriter.writeParcelableField(parcel, 4, signInAccount, i);
        // Must receive the position returned by beginObjectHeader above.
        ParcelWriter.finishObjectHeader(header, parcel);
    }

    public final int version;
    public final Account account;
    public final int requestId;
    @Nullable
    public final GoogleSignInAccount signInAccount;
    /**
     * This reader must decode ids 1 to 4 as they are written above.
     */
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new ClientOwner();




    public AuthAccountRequest(int version, Account account, int requestId, @Nullable GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.requestId = requestId;
        this.signInAccount = signInAccount;
    }
}
