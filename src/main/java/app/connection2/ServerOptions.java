/*
 * Holds server options as a parcelable: version, port, flags, start and end times, optional host
 * and realm names, a retry count and a timeout. writeToParcel writes them as safe-parcel fields 1
 * to 9, and ServerOptionsCreator reads them with the same numbering.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ServerOptions extends AbstractSafeParcelable {

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The incoming flags argument i is overwritten with the header position. No field here is
        // a nested parcelable, so the flags are not needed afterwards.
        i = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeIntField(parcel, 1, version);
        SafeParcelWriter.writeIntField(parcel, 2, port);
        SafeParcelWriter.writeIntField(parcel, 3, flags);
        SafeParcelWriter.writeLongField(parcel, 4, startTimeMillis);
        SafeParcelWriter.writeLongField(parcel, 5, endTimeMillis);
        SafeParcelWriter.writeStringField(parcel, 6, hostName);
        SafeParcelWriter.writeStringField(parcel, 7, realmName);
        SafeParcelWriter.writeIntField(parcel, 8, retryCount);
        SafeParcelWriter.writeIntField(parcel, 9, timeoutSeconds);
        SafeParcelWriter.finishObjectHeader(i, parcel);
    }

    public final int version;
    public final int port;
    public final int flags;
    public final long startTimeMillis;
    public final long endTimeMillis;
    @Nullable
    public final String hostName;
    @Nullable
    public final String realmName;
    public final int retryCount;
    public final int timeoutSeconds;
    @NonNull
    public static final Parcelable.Creator<ServerOptions> CREATOR = new ServerOptionsCreator();




    /**
     * Arguments follow field numbers 1 to 9 in order.
     */
    public ServerOptions(int i, int j, int k, long l, long l1, @Nullable String s, @Nullable String s1, int i1, int j1) {
        version = i;
        port = j;
        flags = k;
        startTimeMillis = l;
        endTimeMillis = l1;
        hostName = s;
        realmName = s1;
        retryCount = i1;
        timeoutSeconds = j1;
    }
}
