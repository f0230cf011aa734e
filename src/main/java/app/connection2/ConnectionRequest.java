/*
 * Carries the parameters of a service request across a binder. Parceling in both directions goes
 * through ConfigParcelCreator, which serves as CREATOR and is also the writer that writeToParcel
 * calls. The constructor replaces null arrays and extras with empty values, so code reading a
 * request can use scopes, features, availableFeatures and extras without null checks.
 */
package app.connection2;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.dialog.Feature;

/** A request for a service binder: who asks, with which scopes, account and features. */
public final class ConnectionRequest extends AbstractSafeParcelable {
    /**
     * The double cast through Parcelable.Creator<?> lets ConfigParcelCreator serve as this type's
     * creator without a checked conversion; it holds only while that creator builds
     * ConnectionRequest objects.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConnectionRequest> CREATOR =
            (Parcelable.Creator<ConnectionRequest>) (Parcelable.Creator<?>) new ConfigParcelCreator();
    /**
     * Shared zero-length arrays stand in for null; sharing them is harmless because an empty array
     * has no element to change.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public final int versionCode;
    public final int minVersion;
    public final int maxVersion;
    public final String packageName;
    @Nullable
    public final IBinder clientBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    @Nullable
    public final Account account;
    public final Feature[] features;
    public final Feature[] availableFeatures;
    public final boolean includeAuthToken;
    public final int callingUid;
    public final boolean allowFallback;
    @Nullable
    public final String callingPackage;

    public ConnectionRequest(int versionCode, int minVersion, int maxVersion, String packageName, @Nullable IBinder clientBinder,
                             Scope[] scopes, Bundle extras, @Nullable Account account, Feature[] features,
                             Feature[] availableFeatures, boolean includeAuthToken, int callingUid, boolean allowFallback,
                             @Nullable String callingPackage) {
        this.versionCode = versionCode;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.packageName = packageName;
        this.clientBinder = clientBinder;
        this.scopes = scopes == null ? DEFAULT_SCOPES : scopes;
        // A null Bundle becomes a fresh empty one for each request rather than a shared instance,
        // since a Bundle can be changed after construction.
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.features = features == null ? DEFAULT_FEATURES : features;
        this.availableFeatures = availableFeatures == null ? DEFAULT_FEATURES : availableFeatures;
        this.includeAuthToken = includeAuthToken;
        this.callingUid = callingUid;
        this.allowFallback = allowFallback;
        this.callingPackage = callingPackage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ConfigParcelCreator.write(this, dest, flags);
    }
}
