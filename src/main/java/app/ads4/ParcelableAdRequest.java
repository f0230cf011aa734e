/*
 * Parcelable carrier of a zzl request and a request id string, written in safe-parcel form with
 * field ids 2 and 3 and read back through ParcelableAdRequestCreator.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;

public final class ParcelableAdRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableAdRequest> CREATOR
            = new app.ads4.ParcelableAdRequestCreator();

    public final zzl adRequest;
    public final String requestId;

    public ParcelableAdRequest(zzl request, String value) {
        this.adRequest = request;
        this.requestId = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to fill in the
        // object's length, so all fields must be written between the two calls.
        int parcelId = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 2, this.adRequest, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 3, this.requestId);

        ParcelHelper.SafeParcelWriter.finishObjectHeader(parcelId, dest);
    }
}
