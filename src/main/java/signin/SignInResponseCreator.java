package signin;

import app.dialog.ConnectionResult;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection2.AccountStatus;
import safeparcel.ParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {

    @Override
    public SignInResponse createFromParcel(Parcel source) {
        int header = ParcelReader.readHeader(source);
        ConnectionResult connectionStatus = null;
        AccountStatus record = null;
        int i = 0;
        while (source.dataPosition() < header) {
            int readInt = source.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    i = ParcelReader.readInt(readInt, source);
                    break;
                case '\u0002':
                    connectionStatus = ParcelReader.readParcelable(source, readInt, ConnectionResult.CREATOR);
                    break;
                case '\u0003':
                    record = ParcelReader.readParcelable(source, readInt, AccountStatus.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, source);
                    break;
            }
        }
        ParcelReader.finishHeader(header, source);
        return new SignInResponse(i, connectionStatus, record);
    }

    @Override
    public SignInResponse[] newArray(int i) {
        return new SignInResponse[i];
    }
}
