/*
 * Holds a large set of final values and writes them into an Android Parcel under fixed numeric
 * field ids. The constructor stores each argument in its field, replacing a null assetIds or
 * adHeaders list with an empty one and wrapping a non-null one in an unmodifiable view; every
 * other argument is kept as passed. writeToParcel puts all fields inside one outer object header,
 * mostly through ParcelHelper's writer calls, while the two floats and the keyword list are
 * written directly to the Parcel. The static CREATOR is the reading side Android uses to rebuild
 * an instance, so it has to agree with these ids.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableAdResponse extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so its reads
     * must match the ids used in writeToParcel.
     */
    public static final Parcelable.Creator<ParcelableAdResponse> CREATOR = new ResponseCreator();
    @Nullable
    public final List adHeaders;
    /**
     * Same null-to-empty handling as adHeaders; a non-null value is an unmodifiable view of the
     * caller's list, so later changes to that list still show here. Written as field 30.
     */
    public final List assetIds;
    public final zzl adRequest;
    public final zzq adSize;
    public final NativeAdOptionsParcel cookieInfo;
    @Nullable
    public final zzdu rewardInfo;
    /**
     * Stored as passed with no null handling; writeToParcel omits field 53 when this is null and
     * unboxes every element as an Integer.
     */
    public final List keywords;
    public final Bundle serviceExtras;
    /**
     * Written first, as int field 1.
     */
    public final int version;
    public final AdConfig2 adConfig;
    /**
     * Unlike assetIds and adHeaders, this list, excludedIds and impressionUrls keep the caller's
     * own references, with no null replacement or wrapping.
     */
    public final List assetNames;
    public final int viewWidth;
    public final long timestamp;
    public final boolean childDirected;
    public final ApplicationInfo applicationInfo;
    public final String queryInfoId;
    public final String accountId;
    @Nullable
    public final PackageInfo packageInfo;
    public final String locale;
    public final String contentUrl;
    public final ContentUrlProvider trackingData;
    public final String country;
    public final int requestType;
    public final int viewHeight;
    public final String packageName;
    public final String baseUrl;
    @Nullable
    public final String signalsId;
    public final String category;
    public final long loadTime;
    public final float aspectRatio;
    public final boolean testMode;
    public final String requestId;
    public final String adUnitId;
    public final Bundle debugExtras;
    public final Bundle networkExtras;
    @Nullable
    public final String customTargeting;
    @Nullable
    public final Bundle extras;
    public final List excludedIds;
    public final float density;
    public final Bundle mediaExtras;
    @Nullable
    public final String placement;
    public final boolean nonPersonalized;
    public final int orientation;
    public final Bundle appSettings;
    public final int minWidth;
    public final boolean isTestDevice;
    public final boolean forceRefresh;
    public final String clickUrl;
    public final boolean hasVideo;
    public final int minHeight;
    @Nullable
    public final String publisherId;
    public final int screenDensity;
    public final boolean skipAd;
    public final String mediationTag;
    public final ArrayList impressionUrls;
    public final String requestUuid;
    public final boolean muted;
    public final boolean autoPlay;

    /**
     * Writes every field under a numeric id inside one outer header. The ids rise through the
     * method but skip 17, 22 to 24, 32, 38 and 62, and nothing is written for those ids.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is handed to finishObjectHeader at the end, so every field
        // write must stay between these two calls.
        int start = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 1, this.version);
        ParcelHelper.SafeParcelWriter.writeBundle(dest, 2, this.extras);
        // The incoming flags are passed through to each nested Parcelable write.
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 3, this.adRequest, flags);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 4, this.adSize, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 5, this.adUnitId);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 6, this.applicationInfo, flags);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 7, this.packageInfo, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 8, this.packageName);
        ParcelHelper.SafeParcelWriter.writeString(dest, 9, this.requestId);
        ParcelHelper.SafeParcelWriter.writeString(dest, 10, this.contentUrl);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 11, this.adConfig, flags);
        ParcelHelper.SafeParcelWriter.writeBundle(dest, 12, this.serviceExtras);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 13, this.screenDensity);
        ParcelHelper.SafeParcelWriter.writeList(dest, 14, this.assetNames);
        ParcelHelper.SafeParcelWriter.writeBundle(dest, 15, this.appSettings);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 16, this.testMode);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 18, this.viewWidth);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 19, this.viewHeight);
        // header for field 20 with a 4-byte payload, then the float itself
        float density = this.density;
        // The 4-byte payload matches the size of a float, so if this field's type changes, the
        // header value must change with it.
        dest.writeInt(262164);
        dest.writeFloat(density);
        ParcelHelper.SafeParcelWriter.writeString(dest, 21, this.mediationTag);
        ParcelHelper.SafeParcelWriter.writeLong(dest, 25, this.timestamp);
        ParcelHelper.SafeParcelWriter.writeString(dest, 26, this.accountId);
        ParcelHelper.SafeParcelWriter.writeList(dest, 27, this.adHeaders);
        ParcelHelper.SafeParcelWriter.writeString(dest, 28, this.baseUrl);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 29, this.cookieInfo, flags);
        ParcelHelper.SafeParcelWriter.writeList(dest, 30, this.assetIds);
        ParcelHelper.SafeParcelWriter.writeLong(dest, 31, this.loadTime);
        ParcelHelper.SafeParcelWriter.writeString(dest, 33, this.requestUuid);
        // header for field 34 with a 4-byte payload, then the float itself
        float aspectRatio = this.aspectRatio;
        // Same hand-written layout as density; the header belongs to field 34, so giving the field
        // another id needs a new constant.
        dest.writeInt(262178);
        dest.writeFloat(aspectRatio);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 35, this.minWidth);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 36, this.minHeight);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 37, this.forceRefresh);
        ParcelHelper.SafeParcelWriter.writeString(dest, 39, this.locale);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 40, this.nonPersonalized);
        ParcelHelper.SafeParcelWriter.writeString(dest, 41, this.country);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 42, this.childDirected);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 43, this.orientation);
        ParcelHelper.SafeParcelWriter.writeBundle(dest, 44, this.mediaExtras);
        ParcelHelper.SafeParcelWriter.writeString(dest, 45, this.queryInfoId);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 46, this.rewardInfo, flags);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 47, this.isTestDevice);
        ParcelHelper.SafeParcelWriter.writeBundle(dest, 48, this.networkExtras);
        ParcelHelper.SafeParcelWriter.writeString(dest, 49, this.signalsId);
        ParcelHelper.SafeParcelWriter.writeString(dest, 50, this.customTargeting);
        ParcelHelper.SafeParcelWriter.writeString(dest, 51, this.publisherId);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 52, this.hasVideo);
        List keywords = this.keywords;
        // A null keywords list writes nothing at all, so no header or data for id 53 appears in
        // the parcel.
        if (keywords != null) {
            // Opens a nested header for id 53, which the finishObjectHeader call below closes.
            int start2 = ParcelHelper.SafeParcelWriter.beginObjectHeader(53, dest);
            int parcelableSize = keywords.size();
            // The element count goes first so the ints that follow can be read back; for example,
            // the list [3, 7] writes 2, 3, 7.
            dest.writeInt(parcelableSize);
            for (int i = 0; i < parcelableSize; i++) {
                // Each element is cast to Integer and unboxed, so a null element throws
                // NullPointerException and an element of any other type throws ClassCastException.
                dest.writeInt(((Integer) keywords.get(i)).intValue());
            }
            ParcelHelper.SafeParcelWriter.finishObjectHeader(start2, dest);
        }
        ParcelHelper.SafeParcelWriter.writeString(dest, 54, this.category);
        ParcelHelper.SafeParcelWriter.writeList(dest, 55, this.excludedIds);
        ParcelHelper.SafeParcelWriter.writeInt(dest, 56, this.requestType);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 57, this.autoPlay);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 58, this.muted);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 59, this.skipAd);
        ParcelHelper.SafeParcelWriter.writeList(dest, 60, this.impressionUrls);
        ParcelHelper.SafeParcelWriter.writeString(dest, 61, this.clickUrl);
        ParcelHelper.SafeParcelWriter.writeParcelable(dest, 63, this.trackingData, flags);
        ParcelHelper.SafeParcelWriter.writeString(dest, 64, this.placement);
        ParcelHelper.SafeParcelWriter.writeBundle(dest, 65, this.debugExtras);
        // Closes the outer object started at the top; any field written after this call would fall
        // outside it.
        ParcelHelper.SafeParcelWriter.finishObjectHeader(start, dest);
    }

    /**
     * Assigns each argument to its field. Parameters mostly follow field-id order, but
     * nonPersonalized (id 40) sits between aspectRatio (34) and minWidth (35).
     */
    public ParcelableAdResponse(int version, Bundle extras, zzl adRequest, zzq adSize, String adUnitId, ApplicationInfo applicationInfo, PackageInfo packageInfo, String packageName, String requestId, String contentUrl, AdConfig2 adConfig, Bundle serviceExtras, int screenDensity, ArrayList assetNames, Bundle appSettings, boolean testMode, int viewWidth, int viewHeight, float density, String mediationTag, long timestamp, String accountId, ArrayList adHeaders, String baseUrl, NativeAdOptionsParcel cookieInfo, ArrayList assetIds, long loadTime, String requestUuid, float aspectRatio, boolean nonPersonalized, int minWidth, int minHeight, boolean forceRefresh, String locale, String country, boolean childDirected, int orientation, Bundle mediaExtras, String queryInfoId, zzdu rewardInfo, boolean isTestDevice, Bundle networkExtras, @Nullable String signalsId, @Nullable String customTargeting, @Nullable String publisherId, boolean hasVideo, ArrayList keywords, String category, ArrayList excludedIds, int requestType, boolean autoPlay, boolean muted, boolean skipAd, ArrayList impressionUrls, String clickUrl, ContentUrlProvider trackingData, @Nullable String placement, Bundle debugExtras) {
        List list;
        List list2;
        this.version = version;
        this.extras = extras;
        this.adRequest = adRequest;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.requestId = requestId;
        this.contentUrl = contentUrl;
        this.adConfig = adConfig;
        this.serviceExtras = serviceExtras;
        this.screenDensity = screenDensity;
        this.assetNames = assetNames;
        // A null assetIds becomes the shared empty list, so the field is never null.
        if (assetIds == null) {
            list = Collections.emptyList();
        } else {
            // unmodifiableList wraps rather than copies: writes through this field throw, but
            // later changes to the caller's ArrayList stay visible.
            list = Collections.unmodifiableList(assetIds);
        }
        this.assetIds = list;
        this.appSettings = appSettings;
        this.testMode = testMode;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.density = density;
        this.mediationTag = mediationTag;
        this.timestamp = timestamp;
        this.accountId = accountId;
        // Same rule for adHeaders, which is why its @Nullable field is never null.
        if (adHeaders == null) {
            list2 = Collections.emptyList();
        } else {
            list2 = Collections.unmodifiableList(adHeaders);
        }
        this.adHeaders = list2;
        this.baseUrl = baseUrl;
        this.cookieInfo = cookieInfo;
        this.loadTime = loadTime;
        this.requestUuid = requestUuid;
        this.aspectRatio = aspectRatio;
        this.nonPersonalized = nonPersonalized;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.forceRefresh = forceRefresh;
        this.locale = locale;
        this.country = country;
        this.childDirected = childDirected;
        this.orientation = orientation;
        this.mediaExtras = mediaExtras;
        this.queryInfoId = queryInfoId;
        this.rewardInfo = rewardInfo;
        this.isTestDevice = isTestDevice;
        this.networkExtras = networkExtras;
        this.signalsId = signalsId;
        this.customTargeting = customTargeting;
        this.publisherId = publisherId;
        this.hasVideo = hasVideo;
        // keywords is stored without a null check; writeToParcel handles null by skipping id 53.
        this.keywords = keywords;
        this.category = category;
        this.excludedIds = excludedIds;
        this.requestType = requestType;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.skipAd = skipAd;
        this.impressionUrls = impressionUrls;
        this.clickUrl = clickUrl;
        this.trackingData = trackingData;
        this.placement = placement;
        this.debugExtras = debugExtras;
    }
}
