/*
 * Holds a sign-in result code, a ConnectionResult and an optional AccountStatus. It writes them to
 * a Parcel as fields 1, 2 and 3, which SignInResponseCreator reads back by the same ids; that
 * creator skips unknown ids and leaves missing fields at 0 or null.
 */
package signin;

import app.dialog.ConnectionResult;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.connection2.AccountStatus;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    @Nullable
    public final AccountStatus extra;
    public final int code;
    public final ConnectionResult account;

    public SignInResponse(int code, ConnectionResult account, @Nullable AccountStatus extra) {
        this.code = code;
        this.account = account;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // The returned value must reach finishObjectHeader after every field is written; the other
        // payloads here pass the same header number.
        int objectHeader = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeInt(dest, 1, this.code);
        SafeParcelWriter.writeParcelable(dest, 2, this.account,
						   parcelableFlags);
        SafeParcelWriter.writeParcelable(dest, 3, this.extra,
						   parcelableFlags);
        SafeParcelWriter.finishObjectHeader(objectHeader, dest);
    }
}
