package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Plain stand-in for the GASS service's request parcel that ServiceConnectionClient sends (the
 * service is not rebuilt): the package name, the api key, the client's version and the two values
 * its caller passes as 1, whose meaning is not shown. Safe-parcel fields 1 to 5 in constructor
 * order (chosen: no code shows a layout for it).
 */
public final class ConnectionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new Parcelable.Creator<ConnectionRequest>() {
        @Override
        public ConnectionRequest createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String packageName = null;
            String apiKey = null;
            int first = 0;
            int second = 0;
            int clientVersion = 0;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        packageName = SafeParcelReader.createString(in, header);
                        break;
                    case 2:
                        first = SafeParcelReader.readInt(in, header);
                        break;
                    case 3:
                        apiKey = SafeParcelReader.createString(in, header);
                        break;
                    case 4:
                        second = SafeParcelReader.readInt(in, header);
                        break;
                    case 5:
                        clientVersion = SafeParcelReader.readInt(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new ConnectionRequest(packageName, first, apiKey, second, clientVersion);
        }

        @Override
        public ConnectionRequest[] newArray(int size) {
            return new ConnectionRequest[size];
        }
    };

    public final String packageName;
    public final int first;
    public final String apiKey;
    public final int second;
    public final int clientVersion;

    public ConnectionRequest(String packageName, int first, String apiKey, int second, int clientVersion) {
        this.packageName = packageName;
        this.first = first;
        this.apiKey = apiKey;
        this.second = second;
        this.clientVersion = clientVersion;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, packageName, false);
        SafeParcelWriter.writeInt(parcel, 2, first);
        SafeParcelWriter.writeString(parcel, 3, apiKey, false);
        SafeParcelWriter.writeInt(parcel, 4, second);
        SafeParcelWriter.writeInt(parcel, 5, clientVersion);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
