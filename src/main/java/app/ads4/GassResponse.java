package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Plain stand-in for the GASS service's response parcel (the service is not rebuilt): a version and
 * the serialized GassMessage (token), as safe-parcel fields 1 and 2 (the layout of microG's
 * GassResponseParcel, a library lookup). GassConnector parses the token into result and clears it.
 */
public final class GassResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassResponse> CREATOR = new Parcelable.Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int version = 0;
            byte[] token = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        token = SafeParcelReader.createByteArray(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new GassResponse(version, token);
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public final int version;
    public byte[] token;
    public GassMessage result;

    public GassResponse(int version, byte[] token) {
        this.version = version;
        this.token = token;
    }

    /** The response holds exactly one form of its message: parsed (result) or serialized (token). */
    public final void validate() {
        if (result == null && token == null) {
            throw new IllegalStateException("GASS response holds no message");
        }
        if (result != null && token != null) {
            throw new IllegalStateException("GASS response holds its message twice");
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // Only the serialized form travels; the parsed result is this side's own.
        SafeParcelWriter.writeByteArray(parcel, 2, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
