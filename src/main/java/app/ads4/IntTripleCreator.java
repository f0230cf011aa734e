package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int third = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
                if (field != '\u0002') {
                    if (field != '\u0003') {
                        ParcelHelper.ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        third = ParcelHelper.ParcelReader.readInt(header, parcel);
                    }
                } else {
                    second = ParcelHelper.ParcelReader.readInt(header, parcel);
                }
            } else {
                first = ParcelHelper.ParcelReader.readInt(header, parcel);
            }
        }
        ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
        return new AdapterVersion(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdapterVersion[size];
    }
}
