package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.SafeParcelWriter;

/** The result of an account sign-in: a version, a result code, and the intent that resolves it. */
public final class SignInIntentPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInIntentPayload> CREATOR = new SignInIntentCreator();

    public final int versionCode;
    public final int resultCode;
    @Nullable
    public final Intent intent;

    public SignInIntentPayload(int versionCode, int resultCode, @Nullable Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 3 match the case labels in SignInIntentCreator.
        int header = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeInt(dest, 2, resultCode);
        SafeParcelWriter.writeParcelable(dest, 3, intent, flags);
        SafeParcelWriter.finishObjectHeader(header, dest);
    }
}
