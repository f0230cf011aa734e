package app.connection2;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.Feature;

import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelReader;
import safeparcel.SafeParcelWriter;

public final class ConfigParcelCreator implements Parcelable.Creator {
    public static void write(ConnectionRequest connectionConfig, Parcel out, int flags) {
        int outerStart = SafeParcelWriter.beginObjectHeader(20293, out);
        int version = connectionConfig.versionCode;
        SafeParcelWriter.writeInt(out, 1, version);
        int minVersion = connectionConfig.minVersion;
        SafeParcelWriter.writeInt(out, 2, minVersion);
        int maxVersion = connectionConfig.maxVersion;
        SafeParcelWriter.writeInt(out, 3, maxVersion);
        String packageName = connectionConfig.packageName;
        SafeParcelWriter.writeString(out, 4, packageName);
        IBinder clientBinder = connectionConfig.clientBinder;
        SafeParcelWriter.writeIBinder(out, 5, clientBinder);
        Scope[] scopes = connectionConfig.scopes;
        SafeParcelWriter.writeTypedArray(out, 6, scopes, flags);
        Bundle extras = connectionConfig.extras;
        SafeParcelWriter.writeBundle(out, 7, extras);
        Account account = connectionConfig.account;
        SafeParcelWriter.writeParcelable(out, 8, account, flags);
        Feature[] features = connectionConfig.features;
        SafeParcelWriter.writeTypedArray(out, 10, features, flags);
        Feature[] availableFeatures = connectionConfig.availableFeatures;
        SafeParcelWriter.writeTypedArray(out, 11, availableFeatures, flags);
        boolean includeAuthToken = connectionConfig.includeAuthToken;
        SafeParcelWriter.writeBoolean(out, 12, includeAuthToken);
        int callingUid = connectionConfig.callingUid;
        SafeParcelWriter.writeInt(out, 13, callingUid);
        boolean allowFallback = connectionConfig.allowFallback;
        SafeParcelWriter.writeBoolean(out, 14, allowFallback);
        String callingPackage = connectionConfig.callingPackage;
        SafeParcelWriter.writeString(out, 15, callingPackage);
        SafeParcelWriter.endObjectHeader(outerStart, out);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int outerEnd = ParcelReader.readObjectHeader(in);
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
                    versionCode = ParcelReader.readInteger(header, in);
                    continue;
                case '\u0002':
                    minVersion = ParcelReader.readInteger(header, in);
                    continue;
                case '\u0003':
                    maxVersion = ParcelReader.readInteger(header, in);
                    continue;
                case '\u0004':
                    packageName = ParcelReader.readString(header, in);
                    continue;
                case '\u0005':
                    clientBinder = ParcelReader.readIBinder(header, in);
                    continue;
                case '\u0006':
                    scopes = ParcelReader.readTypedArray(in, header, Scope.CREATOR);
                    continue;
                case '\u0007':
                    extras = ParcelReader.readBundle(header, in);
                    continue;
                case '\b':
                    account = ParcelReader.readParcelable(in, header, Account.CREATOR);
                    continue;
                case '\n':
                    features = ParcelReader.readTypedArray(in, header, Feature.CREATOR);
                    continue;
                case '\u000b':
                    availableFeatures = ParcelReader.readTypedArray(in, header, Feature.CREATOR);
                    continue;
                case '\f':
                    includeAuthToken = ParcelReader.readBoolean(header, in);
                    continue;
                case '\r':
                    callingUid = ParcelReader.readInteger(header, in);
                    continue;
                case '\u000e':
                    allowFallback = ParcelReader.readBoolean(header, in);
                    continue;
                case '\u000f':
                    callingPackage = ParcelReader.readString(header, in);
                    continue;
                default:
                    ParcelReader.skipUnknownField(header, in);
                    continue;
            }
        }

        ParcelReader.validateObjectHeader(outerEnd, in);
        ConnectionRequest config = new ConnectionRequest(versionCode, minVersion, maxVersion, packageName, clientBinder, scopes, extras, account, features, availableFeatures, includeAuthToken, callingUid, allowFallback, callingPackage);
        return config;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionRequest[size];
    }
}
