/*
 * Returns one of two values chosen by kind. Kind 0 returns zza.zza() and ignores source; any other
 * kind casts source to ViewState and returns its view.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zza;

public final class SwitchSupplier implements ObjectSupplier {
    public final int kind;
    public final Object source;

    public SwitchSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return zza.zza();
            default:
                // A source that is not a ViewState throws ClassCastException here.
                return ((ViewState) this.source).view;
        }
    }
}
