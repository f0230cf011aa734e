package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int status;
        String resolution;
        int code;
        int index;
        int resultPosition;

        status = 0;
        resolution = null;
        resultPosition = ParcelReader.readHeader(in);
        index = 0;
        code = 0;
        for (; in.dataPosition() < resultPosition; ) {
            int fieldId = in.readInt();
            switch ((char) fieldId) {
                case 1:
                    index = ParcelReader.readInt(fieldId, in);
                    break;
                case 2:
                    resolution = ParcelReader.readString(fieldId, in);
                    break;
                case 3:
                    code = ParcelReader.readInt(fieldId, in);
                    break;
                case 1000:
                    status = ParcelReader.readInt(fieldId, in);
                    break;
                default:
                    ParcelReader.skipField(fieldId, in);
            }
        }
        ParcelReader.checkEnd(resultPosition, in);

        return new ResultParcel(status, index, code, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
