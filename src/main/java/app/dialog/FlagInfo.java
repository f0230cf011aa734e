package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.SafeParcelWriter;

/** The answer to a certificate query: whether the caller is allowed, with a message and status codes. */
public final class FlagInfo extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FlagInfo> CREATOR = (Parcelable.Creator<FlagInfo>) (Parcelable.Creator<?>) new FlagInfoCreator();

    public final boolean allowed;
    public final String message;
    public final int status;
    public final int detailStatus;

    public FlagInfo(boolean allowed, String message, int status, int detailStatus) {
        this.allowed = allowed;
        this.message = message;
        this.status = status;
        this.detailStatus = detailStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 4 match the case labels in FlagInfoCreator.
        int header = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeBoolean(dest, 1, allowed);
        SafeParcelWriter.writeString(dest, 2, message);
        SafeParcelWriter.writeInt(dest, 3, status);
        SafeParcelWriter.writeInt(dest, 4, detailStatus);
        SafeParcelWriter.finishObjectHeader(header, dest);
    }
}
