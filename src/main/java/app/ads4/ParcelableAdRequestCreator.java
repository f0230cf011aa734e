/*
 * Rebuilds a ParcelableAdRequest by walking the safe-parcel fields up to the end the object header
 * gives; each field's header names its id, and the value is read as the kind that id holds, with
 * unknown ids skipped.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableAdRequest written by its writeToParcel: the ad request (field 2), the request id (3). */
public final class ParcelableAdRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        zzl request = null;
        String requestId = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Read with zzl's creator; if field 2 is absent the request stays null, as the
                    // id does for a missing field 3.
                    request = SafeParcelReader.createParcelable(in, header, zzl.CREATOR);
                    break;
                case 3:
                    requestId = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableAdRequest(request, requestId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAdRequest[size];
    }
}
