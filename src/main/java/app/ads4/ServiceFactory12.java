/*
 * Supplies an object by choosing between two suppliers at call time. Every kind value takes the
 * same branch. The choice comes from the override flags of a request obtained through the third
 * supplier, which is read again on each get call.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class ServiceFactory12 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;

    @Override
    public Object get() {
        // Kind 1 returns one of two suppliers' values. Kind 0 (an Options) is
        // HandleOptionsProvider and the other kinds (a NativeAdRequester) NativeAdRequesterProvider.
        switch (this.kind) {
            case 1:
            default: {
                Supplier2 first = this.first;
                Supplier2 second = this.second;
                // This cast requires third to be a SupplierWrapper, and the flags are not cached,
                // so a changed request changes the result.
                int settingsKind = ((SupplierWrapper) this.third).getRequest().requestOverrides.flags;
                // Zero has no mapping, and throw null raises a NullPointerException.
                if (settingsKind == 0) {
                    throw null;
                }
                // Flags are one-based here: flags 1 becomes case 0 and returns first's value,
                // while flags 2 or 5 fall to default and return second's.
                switch (settingsKind - 1) {
                    default: {
                        return ((CompositeSignalSupplier) second).get();
                    }
                    case 0: {
                        return ((CompositeSignalSupplier) first).get();
                    }
                }
            }
        }
    }

    public ServiceFactory12(Supplier2 first, ObjectSupplier second, Supplier2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
