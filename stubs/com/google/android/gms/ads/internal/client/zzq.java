/* Stand-in for Google Mobile Ads' internal ad size parcel (play-services-ads, not served): the format string, the size
   in dp and in pixels and the format flags its callers read. The factories give a blank size of each kind; no ad is served. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdSize;

public class zzq implements Parcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new Parcelable.Creator<zzq>() {
        @Override
        public zzq createFromParcel(Parcel in) {
            zzq size = new zzq();
            size.zza = in.readString();
            size.zzb = in.readInt();
            size.zzc = in.readInt();
            size.zze = in.readInt();
            size.zzf = in.readInt();
            size.zzd = in.readInt() != 0;
            size.zzh = in.readInt() != 0;
            size.zzi = in.readInt() != 0;
            size.zzk = in.readInt() != 0;
            return size;
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };

    /** The size's format string. */
    public String zza;
    /** Height in dp and in pixels. */
    public int zzb;
    public int zzc;
    /** Width in dp and in pixels. */
    public int zze;
    public int zzf;
    /** Format flags the loaders and views test; zzi marks a fluid size. */
    public boolean zzd;
    public boolean zzh;
    public boolean zzi;
    public boolean zzk;

    public zzq() {
    }

    /** The first of the given sizes, in dp and in the context's pixels. */
    public zzq(Context context, AdSize[] sizes) {
        AdSize size = sizes[0];
        this.zzi = size == AdSize.FLUID;
        this.zze = size.getWidth();
        this.zzb = size.getHeight();
        float density = context.getResources().getDisplayMetrics().density;
        this.zzf = zzi ? -1 : Math.round(zze * density);
        this.zzc = zzi ? -2 : Math.round(zzb * density);
        this.zza = zzi ? "fluid" : zze + "x" + zzb;
    }

    /** The size of an app open ad. */
    public static zzq zzb() {
        return new zzq();
    }

    /** The size an ad manager request starts with. */
    public static zzq zzc() {
        return new zzq();
    }

    /** The size of a rewarded ad. */
    public static zzq zzd() {
        return new zzq();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(zza);
        out.writeInt(zzb);
        out.writeInt(zzc);
        out.writeInt(zze);
        out.writeInt(zzf);
        out.writeInt(zzd ? 1 : 0);
        out.writeInt(zzh ? 1 : 0);
        out.writeInt(zzi ? 1 : 0);
        out.writeInt(zzk ? 1 : 0);
    }
}
