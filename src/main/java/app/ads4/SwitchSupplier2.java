package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzbo;

/**
 * Kind selects how source is read. The constructor does not check that source matches the kind.
 */
public final class SwitchSupplier2 implements ObjectSupplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 treats source as a ContextHolder2 and builds a new zzbo on every call.
                Context context = ((ContextHolder2) (Supplier2) source).getContext();
                return new zzbo(context);
            default:
                // Any kind other than 0 treats source as a Holder. A source of the wrong
                // type throws ClassCastException here.
                return ((Holder) source).pendingHeaders;
        }
    }

    public SwitchSupplier2(Object switchSource, int kind) {
        this.kind = kind;
        this.source = switchSource;
    }
}
