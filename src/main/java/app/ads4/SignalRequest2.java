package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A network response handed across the signal service as a parcel: the url, status code, headers,
 * body and whether it may be cached, with the ad unit and the request id it answers. Fields 1 to 7
 * in that order, as MetadataCreator reads them.
 */
public final class SignalRequest2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignalRequest2> CREATOR = new MetadataCreator();

    public final String url;
    public final int statusCode;
    public final Bundle headers;
    public final byte[] body;
    public final boolean cacheable;
    public final String adUnitId;
    public final String identifier;

    public SignalRequest2(String url, int statusCode, Bundle headers, byte[] body, boolean cacheable,
            String adUnitId, String identifier) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.cacheable = cacheable;
        this.adUnitId = adUnitId;
        this.identifier = identifier;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, url, false);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeBundle(parcel, 3, headers, false);
        SafeParcelWriter.writeByteArray(parcel, 4, body, false);
        SafeParcelWriter.writeBoolean(parcel, 5, cacheable);
        SafeParcelWriter.writeString(parcel, 6, adUnitId, false);
        SafeParcelWriter.writeString(parcel, 7, identifier, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
