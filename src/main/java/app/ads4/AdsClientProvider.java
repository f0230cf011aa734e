package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

public final class AdsClientProvider implements ObjectSupplier
{
    public static final AdsClientProvider INSTANCE = new AdsClientProvider();

    /**
     * Returns the ADS_CLIENT flag's current value on each call.
     */
    @Override
    public final Object get() {
        final StringFlag flag = Flags2.ADS_CLIENT;
        return zzba.zzc().getFlagValue(flag);
    }
}
