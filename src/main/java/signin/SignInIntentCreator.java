package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class SignInIntentCreator implements Parcelable.Creator<SignInIntentPayload> {

    @Override
    public SignInIntentPayload createFromParcel(Parcel source) {
        int header = ParcelReader.readHeader(source);
        int secondCode = 0;
        int firstCode = 0;
        Intent intent = null;
        while (source.dataPosition() < header) {
            int readInt = source.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    firstCode = ParcelReader.readInt(readInt, source);
                    break;
                case '\u0002':
                    secondCode = ParcelReader.readInt(readInt, source);
                    break;
                case '\u0003':
                    intent = ParcelReader.readParcelable(source, readInt, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, source);
                    break;
            }
        }
        ParcelReader.finishHeader(header, source);
        return new SignInIntentPayload(firstCode, secondCode, intent);
    }

    @Override
    public SignInIntentPayload[] newArray(int i) {
        return new SignInIntentPayload[i];
    }
}
