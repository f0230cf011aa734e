/* Stand-in for Google Mobile Ads (play-services-ads, not served): the video options of an ad request, start muted,
   custom controls requested and click to expand requested, carried in the internal video options parcel zzfl. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzfl;

public final class VideoOptions {
    private final boolean startMuted;
    private final boolean customControlsRequested;
    private final boolean clickToExpandRequested;

    public VideoOptions(zzfl options) {
        this.startMuted = options.zza;
        this.customControlsRequested = options.zzb;
        this.clickToExpandRequested = options.zzc;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }
}
