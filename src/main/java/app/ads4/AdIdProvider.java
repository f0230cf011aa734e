/*
 * Supplies an identifier string chosen by kind: kind 0 always gives the fixed app-open label, and
 * any other kind calls zzt.zzp() first and then returns a fresh random UUID string.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

public final class AdIdProvider implements ObjectSupplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return "app_open_ad";
            default:
                zzt.zzp();
                String uuid = UUID.randomUUID().toString();
                Preconditions2.checkNotNull(uuid);
                return uuid;
        }
    }

    public AdIdProvider(int kind) {
        this.kind = kind;
    }
}
