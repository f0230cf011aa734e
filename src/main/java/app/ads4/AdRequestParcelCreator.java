/*
 * Rebuilds a ParcelableRequest from a parcel laid out as tagged fields. The header check gives the
 * object's end position, and each loop pass reads one field header and dispatches on its id to the
 * matching reader. Fields absent from the parcel keep their null or false defaults. After the loop
 * the reader checks the end position, then passes all twelve values to the ParcelableRequest
 * constructor in field-id order.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        AdConfig2 adConfig2 = null;
        ApplicationInfo applicationInfo = null;
        String firstString = null;
        ArrayList arrayList = null;
        PackageInfo packageInfo = null;
        String secondString = null;
        String thirdString = null;
        AdSizeInfo adSizeInfo = null;
        String fourthString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Reads one field per pass until the parcel position reaches objectEnd; fields may come in
        // any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id, while
            // each reader still receives the whole header int. Ids 9, 10, 12 and 13 are written as
            // the literals '\t', '\n', '\f' and '\r'.
            switch ((char) readInt) {
                case 1:
                    bundle = ParcelHelper.ParcelReader.readBundle(readInt, parcel);
                    break;
                case 2:
                    adConfig2 = ParcelHelper.ParcelReader.readParcelable(parcel, readInt, AdConfig2.CREATOR);
                    break;
                case 3:
                    applicationInfo = ParcelHelper.ParcelReader.readParcelable(parcel, readInt, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    firstString = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case 5:
                    arrayList = ParcelHelper.ParcelReader.readList(readInt, parcel);
                    break;
                case 6:
                    packageInfo = ParcelHelper.ParcelReader.readParcelable(parcel, readInt, PackageInfo.CREATOR);
                    break;
                case 7:
                    secondString = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case '\t':
                    thirdString = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case '\n':
                    adSizeInfo = ParcelHelper.ParcelReader.readParcelable(parcel, readInt, AdSizeInfo.CREATOR);
                    break;
                case 11:
                    fourthString = ParcelHelper.ParcelReader.readString(readInt, parcel);
                    break;
                case '\f':
                    firstFlag = ParcelHelper.ParcelReader.readBoolean(readInt, parcel);
                    break;
                case '\r':
                    secondFlag = ParcelHelper.ParcelReader.readBoolean(readInt, parcel);
                    break;
                default:
                    // Unknown ids, including 8, which has no case, are skipped so the remaining
                    // fields still parse.
                    ParcelHelper.ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelHelper.ParcelReader.ensureAtEnd(objectEnd, parcel);
        return new ParcelableRequest(bundle, adConfig2, applicationInfo, firstString, arrayList, packageInfo, secondString, thirdString, adSizeInfo, fourthString, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableRequest[size];
    }
}
