package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class StatusListResultCreator implements Parcelable.Creator<StatusListResult> {

    @Override
    public StatusListResult createFromParcel(Parcel source) {
        int header = ParcelReader.readHeader(source);
        String str = null;
        ArrayList strings = null;
        while (source.dataPosition() < header) {
            int readInt = source.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    strings = ParcelReader.readStringList(readInt, source);
                    break;
                case '\u0002':
                    str = ParcelReader.readString(readInt, source);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, source);
                    break;
            }
        }
        ParcelReader.finishHeader(header, source);
        return new StatusListResult(str, strings);
    }

    @Override
    public StatusListResult[] newArray(int i) {
        return new StatusListResult[i];
    }
}
