/*
 * Supplies one of two values chosen by kind: for a nonzero kind, the allowedMethods of the Holder
 * passed as source; for zero, zzay.zzd()'s string, checked to be non-empty.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzay;

public final class ValueSupplier4 implements ObjectSupplier {
    public final int kind;
    public final Object source;

    public ValueSupplier4(Object source, int n) {
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object get() {
        if (this.kind != 0) {
            return ((Holder) this.source).allowedMethods;
        }
        String str = zzay.zzd();
        Preconditions2.checkNotEmpty(str);
        return str;
    }
}
