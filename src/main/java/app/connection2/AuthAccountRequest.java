/*
 * Carries an account request as a parcelable: a version, an Account, an int request id and an
 * optional GoogleSignInAccount. writeToParcel writes these as safe-parcel fields 1 to 4.
 */
package app.connection2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthAccountRequest extends AbstractSafeParcelable {

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field numbers 1 to 4 are the wire contract. Decoding goes through CREATOR, a ClientOwner
        // instance, which has to use the same numbering.
        int header = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeIntField(parcel, 1, version);
        SafeParcelWriter.writeParcelableField(parcel, 2, account, i);
        SafeParcelWriter.writeIntField(parcel, 3, requestId);
        // Both nested parcelables receive the caller's flags i.
        SafeParcelWriter.writeParcelableField(parcel, 4, signInAccount, i);
        SafeParcelWriter.finishObjectHeader(header, parcel);
    }

    public final int version;
    public final Account account;
    public final int requestId;
    @Nullable
    public final GoogleSignInAccount signInAccount;
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new ClientOwner();




    public AuthAccountRequest(int version, Account account, int requestId, @Nullable GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.requestId = requestId;
        this.signInAccount = signInAccount;
    }
}
