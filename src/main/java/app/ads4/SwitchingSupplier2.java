/*
 * Supplies an AdPair that pairs the shared scheduler with one of two values. It uses the AdConfig4
 * from the fallback supplier when useAdConfigFlag is true, and the PrimaryValue from the primary
 * supplier otherwise. The flag is read on every get, so a change takes effect on the next call.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

public final class SwitchingSupplier2 implements ObjectSupplier {
    public final Supplier2 primary;
    public final Supplier2 fallback;
    public SwitchingSupplier2(Supplier2 primary, Supplier2 fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
    @Override
    public final Object get() {
        // Both suppliers are called on every get, even though only one result ends up in the pair.
        PrimaryValue primary = (PrimaryValue) this.primary.get();
        Scheduler executor = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(executor);
        AdConfig4 adConfig = (AdConfig4) this.fallback.get();
        BooleanFlag flag = AdsUtil.useAdConfigFlag;
        boolean enabled = ((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue();
        AdPair pair;
        if (enabled) {
            pair = new AdPair(adConfig, executor);
        } else {
            pair = new AdPair(primary, executor);
        }
        return pair;
    }
}
