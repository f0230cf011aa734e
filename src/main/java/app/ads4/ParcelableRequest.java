/*
 * Holds twelve values and writes them into an Android Parcel under ids 1 to 13, with id 8 unused.
 * Every field is final except adSettings and contentUrl, which can be reassigned after
 * construction and are written as they stand when writeToParcel runs. The static CREATOR is the
 * reading side Android uses to rebuild an instance, so it has to agree with these ids.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android rebuilds instances through this static CREATOR, so its reads must match the ids
     * written below.
     */
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new AdRequestParcelCreator();
    public final boolean nonPersonalized;
    public final AdConfig2 adConfig;
    public final List assetNames;
    public final Bundle extras;
    public final ApplicationInfo applicationInfo;
    @Nullable
    public final PackageInfo packageInfo;
    public final String packageName;
    public final boolean testMode;
    public final String adUnitId;
    public final String requestId;
    @Nullable
    public AdSizeInfo adSettings;
    @Nullable
    public String contentUrl;

    /**
     * Writes each field under a fixed id between one pair of object-header calls; id 8 is not
     * used, so packageName (7) and requestId (9) are adjacent writes.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);
        ParcelHelper.SafeParcelWriter.writeBundle(dest, 1, this.extras);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 2, this.adConfig, flags);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 3, this.applicationInfo, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 4, this.adUnitId);
        ParcelHelper.SafeParcelWriter.writeList(dest, 5, this.assetNames);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 6, this.packageInfo, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 7, this.packageName);
        ParcelHelper.SafeParcelWriter.writeString(dest, 9, this.requestId);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 10, this.adSettings, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 11, this.contentUrl);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 12, this.testMode);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 13, this.nonPersonalized);
        ParcelHelper.SafeParcelWriter.finishObjectHeader(start, dest);
    }

    /**
     * Stores every argument as passed, with no copying or null replacement, so assetNames stays
     * the caller's list and later changes to it reach the parcel.
     */
    public ParcelableRequest(Bundle extras, AdConfig2 adConfig, ApplicationInfo applicationInfo, String adUnitId, List assetNames, @Nullable PackageInfo packageInfo, String packageName, String requestId, AdSizeInfo adSettings, String contentUrl, boolean testMode, boolean nonPersonalized) {
        this.extras = extras;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.assetNames = assetNames;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.requestId = requestId;
        this.adSettings = adSettings;
        this.contentUrl = contentUrl;
        this.testMode = testMode;
        this.nonPersonalized = nonPersonalized;
    }
}
