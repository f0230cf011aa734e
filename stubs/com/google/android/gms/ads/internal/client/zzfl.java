/* Stand-in for Google Mobile Ads' internal video options parcel (play-services-ads, not served): the request's video options, start muted (zza), custom controls requested (zzb), click to expand requested (zzc), written as a safe parcel (fields 2 to 4). */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzfl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfl> CREATOR = new Parcelable.Creator<zzfl>() {
        @Override
        public zzfl createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            boolean startMuted = false;
            boolean customControlsRequested = false;
            boolean clickToExpandRequested = false;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        startMuted = SafeParcelReader.readBoolean(in, header);
                        break;
                    case 3:
                        customControlsRequested = SafeParcelReader.readBoolean(in, header);
                        break;
                    case 4:
                        clickToExpandRequested = SafeParcelReader.readBoolean(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zzfl(startMuted, customControlsRequested, clickToExpandRequested);
        }

        @Override
        public zzfl[] newArray(int size) {
            return new zzfl[size];
        }
    };

    public final boolean zza;
    public final boolean zzb;
    public final boolean zzc;

    public zzfl(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.zza = startMuted;
        this.zzb = customControlsRequested;
        this.zzc = clickToExpandRequested;
    }

    public zzfl(VideoOptions options) {
        this(options.getStartMuted(), options.getCustomControlsRequested(), options.getClickToExpandRequested());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, zza);
        SafeParcelWriter.writeBoolean(parcel, 3, zzb);
        SafeParcelWriter.writeBoolean(parcel, 4, zzc);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
