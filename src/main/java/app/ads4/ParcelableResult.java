package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

/**
 * The request GassConnector sends to the remote service: a version number, the package name and
 * the client id, as safe-parcel fields 1 to 3 (ResultParcelCreator2 reads them back).
 */
public final class ParcelableResult extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ResultParcelCreator2();
    public final int versionCode;
    public final String packageName;
    public final String clientId;

    public ParcelableResult(int versionCode, String packageName, String clientId) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.clientId = clientId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, packageName);
        SafeParcelWriter.writeString(parcel, 3, clientId);
        SafeParcelWriter.finishObjectHeader(header, parcel);
    }
}
