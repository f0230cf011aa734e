package app.connection2;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.Feature;

import com.google.android.gms.common.api.Scope;

public final class ConfigParcelCreator implements Parcelable.Creator {
    public static void write(ConnectionRequest connectionConfig, Parcel out, int flags) {
        int outerStart = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, out);
        int version = connectionConfig.versionCode;
        ParcelHelper.SafeParcelWriter.writeInt(out, 1, version);
        int minVersion = connectionConfig.minVersion;
        ParcelHelper.SafeParcelWriter.writeInt(out, 2, minVersion);
        int maxVersion = connectionConfig.maxVersion;
        ParcelHelper.SafeParcelWriter.writeInt(out, 3, maxVersion);
        String packageName = connectionConfig.packageName;
        ParcelHelper.SafeParcelWriter.writeString(out, 4, packageName);
        IBinder clientBinder = connectionConfig.clientBinder;
        ParcelHelper.SafeParcelWriter.writeIBinder(out, 5, clientBinder);
        Scope[] scopes = connectionConfig.scopes;
        ParcelHelper.SafeParcelWriter.writeTypedArray(out, 6, scopes, flags);
        Bundle extras = connectionConfig.extras;
        ParcelHelper.SafeParcelWriter.writeBundle(out, 7, extras);
        Account account = connectionConfig.account;
        ParcelHelper.SafeParcelWriter.writeParcelable(out, 8, account, flags);
        Feature[] features = connectionConfig.features;
        ParcelHelper.SafeParcelWriter.writeTypedArray(out, 10, features, flags);
        Feature[] availableFeatures = connectionConfig.availableFeatures;
        ParcelHelper.SafeParcelWriter.writeTypedArray(out, 11, availableFeatures, flags);
        boolean includeAuthToken = connectionConfig.includeAuthToken;
        ParcelHelper.SafeParcelWriter.writeBoolean(out, 12, includeAuthToken);
        int callingUid = connectionConfig.callingUid;
        ParcelHelper.SafeParcelWriter.writeInt(out, 13, callingUid);
        boolean allowFallback = connectionConfig.allowFallback;
        ParcelHelper.SafeParcelWriter.writeBoolean(out, 14, allowFallback);
        String callingPackage = connectionConfig.callingPackage;
        ParcelHelper.SafeParcelWriter.writeString(out, 15, callingPackage);
        ParcelHelper.SafeParcelWriter.endObjectHeader(outerStart, out);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int outerEnd = ParcelHelper.ParcelReader.readObjectHeader(in);
        boolean includeAuthToken = false;
        boolean allowFallback = false;
        String packageName = null;
        IBinder clientBinder = null;
        Account account = null;
        String callingPackage = null;
        Scope[] scopes = ConnectionRequest.DEFAULT_SCOPES;
        Bundle extras = new Bundle();
        Feature[] features = ConnectionRequest.DEFAULT_FEATURES;
        Feature[] availableFeatures = features;
        int versionCode = 0;
        int minVersion = 0;
        int maxVersion = 0;
        int callingUid = 0;

        // the low 16 bits of each field header hold the field id
        while (in.dataPosition() < outerEnd) {
            int header = in.readInt();
            switch ((char) header) {
                case '\u0001':
                    versionCode = ParcelHelper.ParcelReader.readInteger(header, in);
                    continue;
                case '\u0002':
                    minVersion = ParcelHelper.ParcelReader.readInteger(header, in);
                    continue;
                case '\u0003':
                    maxVersion = ParcelHelper.ParcelReader.readInteger(header, in);
                    continue;
                case '\u0004':
                    packageName = ParcelHelper.ParcelReader.readString(header, in);
                    continue;
                case '\u0005':
                    clientBinder = ParcelHelper.ParcelReader.readIBinder(header, in);
                    continue;
                case '\u0006':
                    scopes = ParcelHelper.ParcelReader.readTypedArray(in, header, Scope.CREATOR);
                    continue;
                case '\u0007':
                    extras = ParcelHelper.ParcelReader.readBundle(header, in);
                    continue;
                case '\b':
                    account = ParcelHelper.ParcelReader.readParcelable(in, header, Account.CREATOR);
                    continue;
                case '\n':
                    features = ParcelHelper.ParcelReader.readTypedArray(in, header, Feature.CREATOR);
                    continue;
                case '\u000b':
                    availableFeatures = ParcelHelper.ParcelReader.readTypedArray(in, header, Feature.CREATOR);
                    continue;
                case '\f':
                    includeAuthToken = ParcelHelper.ParcelReader.readBoolean(header, in);
                    continue;
                case '\r':
                    callingUid = ParcelHelper.ParcelReader.readInteger(header, in);
                    continue;
                case '\u000e':
                    allowFallback = ParcelHelper.ParcelReader.readBoolean(header, in);
                    continue;
                case '\u000f':
                    callingPackage = ParcelHelper.ParcelReader.readString(header, in);
                    continue;
                default:
                    ParcelHelper.ParcelReader.skipUnknownField(header, in);
                    continue;
            }
        }

        ParcelHelper.ParcelReader.validateObjectHeader(outerEnd, in);
        ConnectionRequest config = new ConnectionRequest(versionCode, minVersion, maxVersion, packageName, clientBinder, scopes, extras, account, features, availableFeatures, includeAuthToken, callingUid, allowFallback, callingPackage);
        return config;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionRequest[size];
    }
}
