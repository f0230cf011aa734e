/*
 * Derives a size description from a zzq request. The flags zzd, zzi and zzh are checked in that
 * order and pick fixed types 3, 2 and 0 with zero dimensions. Otherwise it returns type 1, which
 * carries zzf as width and zzc as height.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdSizeParams
{
    public final int height;
    public final int type;
    public final int width;

    public AdSizeParams(int type, int width, int height)
    {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public static AdSizeParams fromRequest(zzq zzq)
    {
        // The order decides when several flags are set: zzd wins over zzi, and zzi wins over zzh.
        if(zzq.zzd)
        {
            return new AdSizeParams(3, 0, 0);
        } else
        if(zzq.zzi)
        {
            return new AdSizeParams(2, 0, 0);
        } else
        if(zzq.zzh)
        {
            return new AdSizeParams(0, 0, 0);
        } else
        {
            return new AdSizeParams(1, zzq.zzf, zzq.zzc);
        }
    }

    /**
     * True only for the type that fromRequest returns when zzd is set.
     */
    public final boolean isSpecialType()
    {
        return type == 3;
    }
}
