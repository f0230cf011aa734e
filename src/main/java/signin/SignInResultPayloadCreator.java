package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection2.AuthAccountRequest;
import safeparcel.ParcelReader;

public final class SignInResultPayloadCreator implements Parcelable.Creator<SignInResultPayload> {

    @Override
    public SignInResultPayload createFromParcel(Parcel source) {
        int header = ParcelReader.readHeader(source);
        int i = 0;
        AuthAccountRequest accountAccessor = null;
        while (source.dataPosition() < header) {
            int readInt = source.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    i = ParcelReader.readInt(readInt, source);
                    break;
                case '\u0002':
                    accountAccessor = ParcelReader.readParcelable(source, readInt, AuthAccountRequest.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, source);
                    break;
            }
        }
        ParcelReader.finishHeader(header, source);
        return new SignInResultPayload(i, accountAccessor);
    }

    @Override
    public SignInResultPayload[] newArray(int i) {
        return new SignInResultPayload[i];
    }
}
