/*
 * Holds the result of connecting to a service and moves it across binders as a safe-parcel with
 * four fields. The shorter constructors fill in version 1 and no message, and SUCCESS is code 0
 * with no intent. isSuccess and hasResolution read only errorCode and pendingIntent, and equality
 * and the hash ignore versionCode.
 */
package app.dialog;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.SafeParcelWriter;

/** The outcome of a connection to a service: an error code, and how to resolve it where one can. */
public final class ConnectionResult extends AbstractSafeParcelable {
    /**
     * The creator comes from IntentInfoCreator through a cast via Parcelable.Creator<?>, so that
     * reader and writeToParcel must keep the same field ids.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConnectionResult> CREATOR = (Parcelable.Creator<ConnectionResult>) (Parcelable.Creator<?>) new IntentInfoCreator();
    /**
     * Built through the one-argument constructor, so it carries versionCode 1, errorCode 0, and a
     * null intent and message.
     */
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);
    public static final ConnectionResult DEFAULT_RESULT = SUCCESS;

    public final int versionCode;
    public final int errorCode;
    @Nullable
    public final PendingIntent pendingIntent;
    @Nullable
    public final String errorMessage;

    public ConnectionResult(int versionCode, int errorCode, @Nullable PendingIntent pendingIntent, @Nullable String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    public ConnectionResult(int errorCode, @Nullable PendingIntent pendingIntent) {
        this(1, errorCode, pendingIntent, null);
    }

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /**
     * An error code of 0 gives false even when an intent is set; a nonzero code gives true only
     * when pendingIntent is non-null.
     */
    public boolean hasResolution() {
        return errorCode != 0 && pendingIntent != null;
    }

    /** The name of a status code, as the Status codes of play-services-basement name it. */
    public static String getStatusString(int code) {
        return com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(code);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) o;
        // versionCode is left out, so results that differ only in version are equal; hashCode uses
        // the same three fields to stay consistent with this.
        return errorCode == other.errorCode && java.util.Objects.equals(pendingIntent, other.pendingIntent)
                && java.util.Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(errorCode, pendingIntent, errorMessage);
    }

    @Override
    public String toString() {
        return "ConnectionResult{" + getStatusString(errorCode) + ", " + pendingIntent + ", " + errorMessage + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 4 match the case labels in IntentInfoCreator.
        int header = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeInt(dest, 2, errorCode);
        SafeParcelWriter.writeParcelable(dest, 3, pendingIntent, flags);
        SafeParcelWriter.writeString(dest, 4, errorMessage);
        SafeParcelWriter.finishObjectHeader(header, dest);
    }
}
