/* Stand-in for Google Mobile Ads' internal exception parcel (play-services-ads, not served): carries a failure's message across a binder. */
package com.google.android.gms.ads.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaz implements Parcelable {
    public static final Parcelable.Creator<zzaz> CREATOR = new Parcelable.Creator<zzaz>() {
        @Override
        public zzaz createFromParcel(Parcel in) {
            return new zzaz(in.readString());
        }

        @Override
        public zzaz[] newArray(int size) {
            return new zzaz[size];
        }
    };

    public final String zza;

    public zzaz(String message) {
        this.zza = message == null ? "" : message;
    }

    public static zzaz zzb(Throwable cause) {
        return new zzaz(cause.getMessage());
    }

    /** The failure rebuilt on this side. */
    public final Exception zza() {
        return new Exception(zza);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(zza);
    }
}
