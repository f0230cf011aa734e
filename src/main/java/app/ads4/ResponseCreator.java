/*
 * Rebuilds a ParcelableAdResponse from a parcel in SafeParcel form. createFromParcel reads the
 * object header to learn where the object ends, then reads one field header at a time and routes
 * each value into a local by its field id until that end is reached. Fields missing from the
 * parcel keep their Java default (0, 0f, false or null), so a parcel carrying only some fields
 * still reads. After the loop the reader checks that it stopped exactly at the end, then passes
 * every local to the constructor in the constructor's parameter order.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads a ParcelableAdResponse written by its writeToParcel: fields 1 to 65 by id (ids it never writes are skipped
 * like any unknown field), handed to the constructor in its order.
 */
public final class ResponseCreator implements Parcelable.Creator<ParcelableAdResponse> {
    @Override
    public final ParcelableAdResponse createFromParcel(Parcel in) {
        // validateObjectHeader consumes the object's own header and returns the absolute parcel
        // position where the object's data ends. The loop compares dataPosition against that
        // position, so reading stops before whatever follows this object in the parcel.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Each local starts at the value the constructor gets when its field is missing. For
        // example, a parcel holding only field 5 yields an adUnitId and leaves version at 0 and
        // every Bundle null.
        int version = 0;
        Bundle extras = null;
        zzl adRequest = null;
        zzq adSize = null;
        String adUnitId = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String packageName = null;
        String requestId = null;
        String contentUrl = null;
        AdConfig2 adConfig = null;
        Bundle serviceExtras = null;
        int screenDensity = 0;
        ArrayList<String> assetNames = null;
        Bundle appSettings = null;
        boolean testMode = false;
        int viewWidth = 0;
        int viewHeight = 0;
        float density = 0f;
        String mediationTag = null;
        long timestamp = 0;
        String accountId = null;
        ArrayList<String> adHeaders = null;
        String baseUrl = null;
        NativeAdOptionsParcel cookieInfo = null;
        ArrayList<String> assetIds = null;
        long loadTime = 0;
        String requestUuid = null;
        float aspectRatio = 0f;
        boolean nonPersonalized = false;
        int minWidth = 0;
        int minHeight = 0;
        boolean forceRefresh = false;
        String locale = null;
        String country = null;
        boolean childDirected = false;
        int orientation = 0;
        Bundle mediaExtras = null;
        String queryInfoId = null;
        zzdu rewardInfo = null;
        boolean isTestDevice = false;
        Bundle networkExtras = null;
        String signalsId = null;
        String customTargeting = null;
        String publisherId = null;
        boolean hasVideo = false;
        ArrayList<Integer> keywords = null;
        String category = null;
        ArrayList<String> excludedIds = null;
        int requestType = 0;
        boolean autoPlay = false;
        boolean muted = false;
        boolean skipAd = false;
        ArrayList<String> impressionUrls = null;
        String clickUrl = null;
        ContentUrlProvider trackingData = null;
        String placement = null;
        Bundle debugExtras = null;
        // Fields may arrive in any order because each is matched by id rather than by position. If
        // an id appears twice, the later value overwrites the earlier one in its local.
        while (in.dataPosition() < end) {
            // The header carries the field id and lets each reader find the field's size. Every
            // read advances the parcel past exactly one field, which keeps the next readHeader
            // aligned on a header.
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Field 1 is passed to the constructor as read; nothing in this method
                    // branches on its value.
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(in, header);
                    break;
                case 3:
                    // Nested parcelables are read with their own type's CREATOR, so each case must
                    // name the creator of the type its local holds.
                    adRequest = SafeParcelReader.createParcelable(in, header, zzl.CREATOR);
                    break;
                case 4:
                    adSize = SafeParcelReader.createParcelable(in, header, zzq.CREATOR);
                    break;
                case 5:
                    adUnitId = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    applicationInfo = SafeParcelReader.createParcelable(in, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(in, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    packageName = SafeParcelReader.createString(in, header);
                    break;
                case 9:
                    requestId = SafeParcelReader.createString(in, header);
                    break;
                case 10:
                    contentUrl = SafeParcelReader.createString(in, header);
                    break;
                case 11:
                    adConfig = SafeParcelReader.createParcelable(in, header, AdConfig2.CREATOR);
                    break;
                case 12:
                    serviceExtras = SafeParcelReader.createBundle(in, header);
                    break;
                case 13:
                    screenDensity = SafeParcelReader.readInt(in, header);
                    break;
                case 14:
                    assetNames = SafeParcelReader.createStringList(in, header);
                    break;
                case 15:
                    appSettings = SafeParcelReader.createBundle(in, header);
                    break;
                case 16:
                    // Booleans read with readBoolean default to false when their field is absent,
                    // so a missing field 16 leaves testMode false.
                    testMode = SafeParcelReader.readBoolean(in, header);
                    break;
                // No case handles ids 17, 22 to 24, 32, 38 or 62. Those ids fall to the default
                // branch and are skipped like any other unknown id.
                case 18:
                    viewWidth = SafeParcelReader.readInt(in, header);
                    break;
                case 19:
                    viewHeight = SafeParcelReader.readInt(in, header);
                    break;
                case 20:
                    density = SafeParcelReader.readFloat(in, header);
                    break;
                case 21:
                    mediationTag = SafeParcelReader.createString(in, header);
                    break;
                case 25:
                    timestamp = SafeParcelReader.readLong(in, header);
                    break;
                case 26:
                    accountId = SafeParcelReader.createString(in, header);
                    break;
                case 27:
                    adHeaders = SafeParcelReader.createStringList(in, header);
                    break;
                case 28:
                    baseUrl = SafeParcelReader.createString(in, header);
                    break;
                case 29:
                    cookieInfo = SafeParcelReader.createParcelable(in, header, NativeAdOptionsParcel.CREATOR);
                    break;
                case 30:
                    assetIds = SafeParcelReader.createStringList(in, header);
                    break;
                case 31:
                    loadTime = SafeParcelReader.readLong(in, header);
                    break;
                case 33:
                    requestUuid = SafeParcelReader.createString(in, header);
                    break;
                case 34:
                    aspectRatio = SafeParcelReader.readFloat(in, header);
                    break;
                case 35:
                    minWidth = SafeParcelReader.readInt(in, header);
                    break;
                case 36:
                    minHeight = SafeParcelReader.readInt(in, header);
                    break;
                case 37:
                    forceRefresh = SafeParcelReader.readBoolean(in, header);
                    break;
                case 39:
                    locale = SafeParcelReader.createString(in, header);
                    break;
                case 40:
                    // Ids 39 and 40 are read here in id order, but the constructor takes
                    // nonPersonalized right after aspectRatio and before minWidth. Locals must be
                    // matched to constructor parameters by the constructor's order, not by id.
                    nonPersonalized = SafeParcelReader.readBoolean(in, header);
                    break;
                case 41:
                    country = SafeParcelReader.createString(in, header);
                    break;
                case 42:
                    childDirected = SafeParcelReader.readBoolean(in, header);
                    break;
                case 43:
                    orientation = SafeParcelReader.readInt(in, header);
                    break;
                case 44:
                    mediaExtras = SafeParcelReader.createBundle(in, header);
                    break;
                case 45:
                    queryInfoId = SafeParcelReader.createString(in, header);
                    break;
                case 46:
                    rewardInfo = SafeParcelReader.createParcelable(in, header, zzdu.CREATOR);
                    break;
                case 47:
                    isTestDevice = SafeParcelReader.readBoolean(in, header);
                    break;
                case 48:
                    networkExtras = SafeParcelReader.createBundle(in, header);
                    break;
                case 49:
                    signalsId = SafeParcelReader.createString(in, header);
                    break;
                case 50:
                    customTargeting = SafeParcelReader.createString(in, header);
                    break;
                case 51:
                    publisherId = SafeParcelReader.createString(in, header);
                    break;
                case 52:
                    hasVideo = SafeParcelReader.readBoolean(in, header);
                    break;
                case 53:
                    // Field 53 is the one integer list, read with createIntegerList, so its local
                    // is an ArrayList of Integer rather than of String.
                    keywords = SafeParcelReader.createIntegerList(in, header);
                    break;
                case 54:
                    category = SafeParcelReader.createString(in, header);
                    break;
                case 55:
                    excludedIds = SafeParcelReader.createStringList(in, header);
                    break;
                case 56:
                    requestType = SafeParcelReader.readInt(in, header);
                    break;
                case 57:
                    autoPlay = SafeParcelReader.readBoolean(in, header);
                    break;
                case 58:
                    muted = SafeParcelReader.readBoolean(in, header);
                    break;
                case 59:
                    skipAd = SafeParcelReader.readBoolean(in, header);
                    break;
                case 60:
                    impressionUrls = SafeParcelReader.createStringList(in, header);
                    break;
                case 61:
                    clickUrl = SafeParcelReader.createString(in, header);
                    break;
                case 63:
                    trackingData = SafeParcelReader.createParcelable(in, header, ContentUrlProvider.CREATOR);
                    break;
                case 64:
                    placement = SafeParcelReader.createString(in, header);
                    break;
                case 65:
                    debugExtras = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    // skipUnknownField moves past the field using the size its header gives,
                    // without reading a value. This lets a parcel carrying ids this switch has no
                    // case for still parse, with the loop staying aligned on the next header.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // ensureAtEnd throws a parse exception when the position is not exactly end. That catches
        // a field reader that consumed more bytes than the object's header allowed.
        SafeParcelReader.ensureAtEnd(in, end);
        // All 58 locals are passed, and each is set by exactly one case. Adding a field means
        // adding a local, a case and a constructor argument together; otherwise a value that was
        // read never reaches the object, or a parameter always gets its default.
        return new ParcelableAdResponse(version, extras, adRequest, adSize, adUnitId, applicationInfo, packageInfo,
                packageName, requestId, contentUrl, adConfig, serviceExtras, screenDensity, assetNames, appSettings,
                testMode, viewWidth, viewHeight, density, mediationTag, timestamp, accountId, adHeaders, baseUrl,
                cookieInfo, assetIds, loadTime, requestUuid, aspectRatio, nonPersonalized, minWidth, minHeight,
                forceRefresh, locale, country, childDirected, orientation, mediaExtras, queryInfoId, rewardInfo,
                isTestDevice, networkExtras, signalsId, customTargeting, publisherId, hasVideo, keywords, category,
                excludedIds, requestType, autoPlay, muted, skipAd, impressionUrls, clickUrl, trackingData, placement,
                debugExtras);
    }

    @Override
    public final ParcelableAdResponse[] newArray(int size) {
        // The platform calls this when unparceling arrays of this type. Every slot of the returned
        // array starts null until the caller fills it.
        return new ParcelableAdResponse[size];
    }
}
