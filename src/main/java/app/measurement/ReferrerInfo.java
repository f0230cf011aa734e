/*
 * Parcelable record of per-app values sent to the measurement service, written with
 * SafeParcelWriter as numbered fields inside one object header. The first constructor checks and
 * normalises its input: packageName goes through the not-empty precondition, an empty gmpAppId
 * becomes null, and deprecatedValue and source are fixed to 0 and null. The second constructor
 * stores every argument as given, including deprecatedValue and source. CREATOR rebuilds instances
 * from a parcel.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.connection2.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class ReferrerInfo extends AbstractSafeParcelable {
    /**
     * MeasurementServiceStub passes this to ParcelUtils.readTypedObject to rebuild instances from
     * incoming transactions.
     */
    public static final Parcelable.Creator<ReferrerInfo> CREATOR = new SessionParamsCreator();
    @Nullable
    public final String packageName;
    @Nullable
    public final String gmpAppId;
    @Nullable
    public final String appInstanceId;
    public final long sessionId;
    @Nullable
    public final String appVersion;
    public final long installTime;
    public final long firstOpenTime;
    @Nullable
    public final String referrer;
    public final boolean consentGranted;
    public final boolean adsEnabled;
    @Nullable
    public final String userId;
    /**
     * The first constructor always stores 0 here. Only the second constructor carries a
     * caller-supplied value, and either way it is written as field 13.
     */
    @Deprecated
    public final long deprecatedValue;
    public final long lastOpenTime;
    public final int sessionCount;
    public final boolean debugEnabled;
    public final boolean testMode;
    @Nullable
    public final String ageGroup;
    /**
     * Boxed so it can be absent: when null, field 21 is left out of the parcel entirely rather
     * than written as false.
     */
    @Nullable
    public final Boolean analyticsEnabled;
    public final long duration;
    @Nullable
    public final List items;
    /**
     * Always null when built through the first constructor; only the second constructor sets it.
     */
    @Nullable
    public final String source;
    public final String medium;
    public final String term;
    @Nullable
    public final String adId;

    public ReferrerInfo(@Nullable String packageName, @Nullable String gmpAppId, @Nullable String appInstanceId, long sessionId,
            @Nullable String appVersion, long installTime, long firstOpenTime, @Nullable String referrer, boolean consentGranted,
            boolean adsEnabled, @Nullable String userId, long lastOpenTime, int sessionCount, boolean debugEnabled,
            boolean testMode, @Nullable String ageGroup, @Nullable Boolean analyticsEnabled, long duration,
            @Nullable List items, String medium, String term, @Nullable String adId) {
        // Checked first, so if the check fails no field is assigned.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // TextUtils.isEmpty is true for both null and "", so both store null, while any other
        // string such as "abc" is kept.
        this.gmpAppId = true != TextUtils.isEmpty(gmpAppId) ? gmpAppId : null;
        this.appInstanceId = appInstanceId;
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.installTime = installTime;
        this.firstOpenTime = firstOpenTime;
        this.referrer = referrer;
        this.consentGranted = consentGranted;
        this.adsEnabled = adsEnabled;
        this.userId = userId;
        this.deprecatedValue = 0L;
        this.lastOpenTime = lastOpenTime;
        this.sessionCount = sessionCount;
        this.debugEnabled = debugEnabled;
        this.testMode = testMode;
        this.ageGroup = ageGroup;
        this.analyticsEnabled = analyticsEnabled;
        this.duration = duration;
        this.items = items;
        this.source = null;
        this.medium = medium;
        this.term = term;
        this.adId = adId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field numbers follow a fixed layout rather than declaration order: for example,
        // sessionId is field 11 although it is declared fourth, and numbers 17 and 20 are not
        // written. These numbers must stay in step with what CREATOR reads.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.packageName);
        SafeParcelWriter.writeString(parcel, 3, this.gmpAppId);
        SafeParcelWriter.writeString(parcel, 4, this.appInstanceId);
        SafeParcelWriter.writeString(parcel, 5, this.appVersion);
        SafeParcelWriter.writeLong(parcel, 6, this.installTime);
        SafeParcelWriter.writeLong(parcel, 7, this.firstOpenTime);
        SafeParcelWriter.writeString(parcel, 8, this.referrer);
        SafeParcelWriter.writeBoolean(parcel, 9, this.consentGranted);
        SafeParcelWriter.writeBoolean(parcel, 10, this.adsEnabled);
        SafeParcelWriter.writeLong(parcel, 11, this.sessionId);
        SafeParcelWriter.writeString(parcel, 12, this.userId);
        SafeParcelWriter.writeLong(parcel, 13, this.deprecatedValue);
        SafeParcelWriter.writeLong(parcel, 14, this.lastOpenTime);
        SafeParcelWriter.writeInt(parcel, 15, this.sessionCount);
        SafeParcelWriter.writeBoolean(parcel, 16, this.debugEnabled);
        SafeParcelWriter.writeBoolean(parcel, 18, this.testMode);
        SafeParcelWriter.writeString(parcel, 19, this.ageGroup);
        Boolean analyticsEnabled = this.analyticsEnabled;
        if (analyticsEnabled != null) {
            // header for field 21 with a 4-byte payload
            parcel.writeInt(262165);
            parcel.writeInt(analyticsEnabled.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.writeLong(parcel, 22, this.duration);
        // items goes out as a string list, so its elements are expected to be strings even though
        // the field is a raw List.
        SafeParcelWriter.writeStringList(parcel, 23, this.items);
        SafeParcelWriter.writeString(parcel, 24, this.source);
        SafeParcelWriter.writeString(parcel, 25, this.medium);
        SafeParcelWriter.writeString(parcel, 26, this.term);
        SafeParcelWriter.writeString(parcel, 27, this.adId);
        // Every field write must sit between beginObjectHeader and this call, which closes the
        // object begun there.
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    public ReferrerInfo(@Nullable String packageName, @Nullable String gmpAppId, @Nullable String appInstanceId,
            @Nullable String appVersion, long installTime, long firstOpenTime, @Nullable String referrer,
            boolean consentGranted, boolean adsEnabled, long sessionId, @Nullable String userId, long deprecatedValue,
            long lastOpenTime, int sessionCount, boolean debugEnabled, boolean testMode, @Nullable String ageGroup,
            @Nullable Boolean analyticsEnabled, long duration, @Nullable ArrayList items, @Nullable String source,
            String medium, String term, String adId) {
        // Unlike the first constructor, nothing is checked or normalised here, so an empty
        // packageName or gmpAppId is stored as it is.
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.installTime = installTime;
        this.firstOpenTime = firstOpenTime;
        this.referrer = referrer;
        this.consentGranted = consentGranted;
        this.adsEnabled = adsEnabled;
        this.userId = userId;
        this.deprecatedValue = deprecatedValue;
        this.lastOpenTime = lastOpenTime;
        this.sessionCount = sessionCount;
        this.debugEnabled = debugEnabled;
        this.testMode = testMode;
        this.ageGroup = ageGroup;
        this.analyticsEnabled = analyticsEnabled;
        this.duration = duration;
        this.items = items;
        this.source = source;
        this.medium = medium;
        this.term = term;
        this.adId = adId;
    }
}
