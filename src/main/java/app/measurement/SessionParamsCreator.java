package app.measurement;

import safeparcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SessionParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Local names carry the parcel field id they are read from.
        String field25 = "";
        String field26 = field25;
        long field6 = 0;
        int header;
        long field7 = 0;
        boolean field9 = true;
        boolean field10 = false;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        Boolean field21 = null;
        String field24 = null;
        String field27 = null;
        long field13 = 0;
        long field14 = 0;
        long field22 = 0;
        int field15 = 0;
        ArrayList field23 = null;
        int end = ParcelReader.readObjectHeader(parcel);
        boolean field16 = true;
        boolean field18 = false;
        long field11 = -2147483648L;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    field2 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0003':
                    field3 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0006':
                    field6 = ParcelReader.readLongField(header, parcel);
                    break;
                case '\u0007':
                    field7 = ParcelReader.readLongField(header, parcel);
                    break;
                case '\b':
                    field8 = ParcelReader.readString(header, parcel);
                    break;
                case '\t':
                    field9 = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\n':
                    field10 = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\u000b':
                    field11 = ParcelReader.readLongField(header, parcel);
                    break;
                case '\f':
                    field12 = ParcelReader.readString(header, parcel);
                    break;
                case '\r':
                    field13 = ParcelReader.readLongField(header, parcel);
                    break;
                case '\u000e':
                    field14 = ParcelReader.readLongField(header, parcel);
                    break;
                case '\u000f':
                    field15 = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0010':
                    field16 = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\u0012':
                    field18 = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\u0013':
                    field19 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0015': {
                    // Nullable boolean: a zero size means the value was written as null.
                    int size = ParcelReader.readSize(header, parcel);
                    if (size == 0) {
                        field21 = null;
                        break;
                    }
                    ParcelReader.checkSize(parcel, size, 4);
                    field21 = parcel.readInt() != 0;
                    break;
                }
                case '\u0016':
                    field22 = ParcelReader.readLongField(header, parcel);
                    break;
                case '\u0017':
                    field23 = ParcelReader.readStringList(header, parcel);
                    break;
                case '\u0018':
                    field24 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0019':
                    field25 = ParcelReader.readString(header, parcel);
                    break;
                case '\u001a':
                    field26 = ParcelReader.readString(header, parcel);
                    break;
                case '\u001b':
                    field27 = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(end, parcel);
        return new ReferrerInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReferrerInfo[i];
    }
}
