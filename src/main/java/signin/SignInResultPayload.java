/*
 * Carries a status code and an AuthAccountRequest, written as parcel fields 1 and 2, which
 * SignInResultPayloadCreator reads back; absent fields come back as 0 and null.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection2.AuthAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class SignInResultPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResultPayload> CREATOR = new SignInResultPayloadCreator();
    public final AuthAccountRequest data;
    public final int statusCode;

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(20293, dest);
        // These ids must match SignInResultPayloadCreator's case labels; that creator skips
        // unknown ids, so a mismatched field reads back as its default.
        SafeParcelWriter.writeInt(dest, 1, this.statusCode);
        SafeParcelWriter.writeParcelable(dest, 2, this.data,
						   parcelableFlags);
        SafeParcelWriter.finishObjectHeader(objectHeader, dest);
    }

    public SignInResultPayload(int statusCode, AuthAccountRequest data) {
        this.statusCode = statusCode;
        this.data = data;
    }

}
