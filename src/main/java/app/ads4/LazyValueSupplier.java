/*
 * Supplies one of three values chosen by kind, computing it from the stored source on every get().
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.Set;

public final class LazyValueSupplier implements ObjectSupplier {
    public final Object source;
    public final int kind;

    public LazyValueSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        // Kind 0 looks up a string for the bundle's context and config name and requires it to be
        // non-null. Kind 1 wraps a supplied set. Any other kind returns the holder's
        // allowedHeaders. The source must have the type its kind expects, or the cast throws.
        switch (this.kind) {
            case 0:
                ContextBundle contextBundle = (ContextBundle) this.source;
                contextBundle.getClass();
                String value = zzt.zzp().zzc(contextBundle.context, contextBundle.config.name);
                Preconditions2.checkNotNull(value);
                return value;
            case 1:
                Set set = ((SetSupplier) ((Supplier2) this.source)).get();
                return new SetWrapper(set);
            default:
                return ((Holder) this.source).allowedHeaders;
        }
    }
}
