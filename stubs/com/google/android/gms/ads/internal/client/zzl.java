/* Stand-in for Google Mobile Ads' internal ad request parcel (play-services-ads, not served): the request's values,
   handed on from one request to the next and written to a parcel. Callers read zzf and zzh as flags, zzp as the
   request's string and zzs as an optional value; the others are only copied, so they are held as they come. */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request parcel that holds its 24 values as given; unlike the SDK's safe-parcel request, it
 * writes them in a fixed order with writeValue, so reading must keep that order and each value
 * must be a type Parcel can write.
 */
public class zzl implements Parcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new Parcelable.Creator<zzl>() {
        @Override
        public zzl createFromParcel(Parcel in) {
            ClassLoader loader = zzl.class.getClassLoader();
            return new zzl(in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readInt() != 0, in.readValue(loader), in.readInt() != 0, in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readString(), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader), in.readValue(loader));
        }

        @Override
        public zzl[] newArray(int size) {
            return new zzl[size];
        }
    };

    public final Object zza;
    public final Object zzb;
    public final Object zzc;
    public final Object zzd;
    public final Object zze;
    public final boolean zzf;
    public final Object zzg;
    public final boolean zzh;
    public final Object zzi;
    public final Object zzj;
    public final Object zzk;
    public final Object zzl;
    public final Object zzm;
    public final Object zzn;
    public final Object zzo;
    public final String zzp;
    public final Object zzq;
    public final Object zzr;
    public final Object zzs;
    public final Object zzt;
    public final Object zzu;
    public final Object zzv;
    public final Object zzw;
    public final Object zzx;

    public zzl(Object zza, Object zzb, Object zzc, Object zzd, Object zze, boolean zzf, Object zzg, boolean zzh, Object zzi, Object zzj, Object zzk, Object zzl, Object zzm, Object zzn, Object zzo, String zzp, Object zzq, Object zzr, Object zzs, Object zzt, Object zzu, Object zzv, Object zzw, Object zzx) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
        this.zzl = zzl;
        this.zzm = zzm;
        this.zzn = zzn;
        this.zzo = zzo;
        this.zzp = zzp;
        this.zzq = zzq;
        this.zzr = zzr;
        this.zzs = zzs;
        this.zzt = zzt;
        this.zzu = zzu;
        this.zzv = zzv;
        this.zzw = zzw;
        this.zzx = zzx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(zza);
        out.writeValue(zzb);
        out.writeValue(zzc);
        out.writeValue(zzd);
        out.writeValue(zze);
        out.writeInt(zzf ? 1 : 0);
        out.writeValue(zzg);
        out.writeInt(zzh ? 1 : 0);
        out.writeValue(zzi);
        out.writeValue(zzj);
        out.writeValue(zzk);
        out.writeValue(zzl);
        out.writeValue(zzm);
        out.writeValue(zzn);
        out.writeValue(zzo);
        out.writeString(zzp);
        out.writeValue(zzq);
        out.writeValue(zzr);
        out.writeValue(zzs);
        out.writeValue(zzt);
        out.writeValue(zzu);
        out.writeValue(zzv);
        out.writeValue(zzw);
        out.writeValue(zzx);
    }
}
