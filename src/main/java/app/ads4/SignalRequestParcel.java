/*
 * Carries one signal request across the binder as a SafeParcel. writeToParcel writes nine numbered
 * fields inside an object header, and CREATOR reads them back by field number. Because the reader
 * loops over field headers until the object's end offset, fields may come in any order and
 * unrecognised ones are passed over. A field the parcel lacks keeps its default of null, 0 or
 * false. Once constructed, every field is final.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The request handed to the remote signal service (ResponseMapper builds it from a
 * ParcelableRequest): the app, the ad unit, the package, the source string ("ms" extra), a
 * version code, the request id, the asset names and the two flags. Fields 1 to 9 in that order.
 */
public final class SignalRequestParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<SignalRequestParcel> CREATOR = new Parcelable.Creator<SignalRequestParcel>() {
        @Override
        public SignalRequestParcel createFromParcel(Parcel parcel) {
            // Gives the offset where this object's data ends; the loop below reads fields until
            // the position reaches it.
            int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
            // Defaults for absent fields: a parcel carrying only fields 1 and 2 yields null
            // package info, version code 0, null asset names and both flags false.
            ApplicationInfo applicationInfo = null;
            String adUnitId = null;
            PackageInfo packageInfo = null;
            String source = null;
            int versionCode = 0;
            String requestId = null;
            List assetNames = null;
            boolean testMode = false;
            boolean nonPersonalized = false;
            while (parcel.dataPosition() < end) {
                // Each field opens with an int header, which the field readers below are handed
                // along with the parcel.
                int header = parcel.readInt();
                // The char cast keeps the header's low 16 bits as the field number, so a header of
                // 0x12340005 selects case 5 and fills versionCode.
                switch ((char) header) {
                    case 1: applicationInfo = ParcelHelper.ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR); break;
                    case 2: adUnitId = ParcelHelper.ParcelReader.readString(header, parcel); break;
                    case 3: packageInfo = ParcelHelper.ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR); break;
                    case 4: source = ParcelHelper.ParcelReader.readString(header, parcel); break;
                    case 5: versionCode = ParcelHelper.ParcelReader.readInt(header, parcel); break;
                    case 6: requestId = ParcelHelper.ParcelReader.readString(header, parcel); break;
                    case 7: assetNames = ParcelHelper.ParcelReader.readList(header, parcel); break;
                    case 8: testMode = ParcelHelper.ParcelReader.readBoolean(header, parcel); break;
                    case 9: nonPersonalized = ParcelHelper.ParcelReader.readBoolean(header, parcel); break;
                    // Skipping lets the loop move past fields with numbers it does not know
                    // instead of failing on them.
                    default: ParcelHelper.ParcelReader.skipUnknownField(header, parcel); break;
                }
            }
            // Runs once the loop has stopped, with the end offset and the parcel.
            ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
            return new SignalRequestParcel(applicationInfo, adUnitId, packageInfo, source, versionCode,
                    requestId, assetNames, testMode, nonPersonalized);
        }

        @Override
        public SignalRequestParcel[] newArray(int size) {
            // Part of the Parcelable.Creator contract: an array of the requested size, all slots
            // null.
            return new SignalRequestParcel[size];
        }
    };

    public final ApplicationInfo applicationInfo;
    public final String adUnitId;
    /**
     * Stays null when field 3 is absent from the parcel.
     */
    @Nullable
    public final PackageInfo packageInfo;
    public final String source;
    public final int versionCode;
    public final String requestId;
    public final List assetNames;
    public final boolean testMode;
    public final boolean nonPersonalized;

    public SignalRequestParcel(ApplicationInfo applicationInfo, String adUnitId, @Nullable PackageInfo packageInfo,
            String source, int versionCode, String requestId, List assetNames, boolean testMode,
            boolean nonPersonalized) {
        this.applicationInfo = applicationInfo;
        this.adUnitId = adUnitId;
        this.packageInfo = packageInfo;
        this.source = source;
        this.versionCode = versionCode;
        this.requestId = requestId;
        this.assetNames = assetNames;
        this.testMode = testMode;
        this.nonPersonalized = nonPersonalized;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // start marks the header that finishObjectHeader completes at the end; the int argument is
        // passed through unchanged.
        int start = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 1, applicationInfo, flags);
        // Each number here must match its case label in CREATOR; if only one side changes, the
        // reader skips the field and the value comes back as its default.
        ParcelHelper.SafeParcelWriter.writeString(dest, 2, adUnitId);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 3, packageInfo, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 4, source);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 5, versionCode);
        ParcelHelper.SafeParcelWriter.writeString(dest, 6, requestId);
        ParcelHelper.SafeParcelWriter.writeList(dest, 7, assetNames);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 8, testMode);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 9, nonPersonalized);
        // Has to come after the last field, since it closes the header opened with start.
        ParcelHelper.SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
