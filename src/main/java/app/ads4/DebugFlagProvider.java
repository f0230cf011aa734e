/*
 * Supplies true when the wrapped request has ad view options, or when the FALLBACK_ENABLED flag
 * read through zzba.zzc() is true, and false otherwise.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

public final class DebugFlagProvider implements ObjectSupplier {

    public final Supplier2 flagsSource;

    public DebugFlagProvider(SupplierWrapper supplierWrapper) {
        flagsSource = supplierWrapper;
    }

    @Override
    public final Boolean get() {
        return Boolean.valueOf(((SupplierWrapper) flagsSource).getRequest().getAdViewOptions() != null || ((Boolean) zzba.zzc().getFlagValue(Flags2.FALLBACK_ENABLED)).booleanValue());
    }
}
