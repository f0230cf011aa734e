package app.ads4;

import com.google.android.gms.ads.internal.zzt;

/**
 * The session-graph provider of the ad code's shared session host (zzt.zzo()), built with the
 * graph's module and a kind as its merged siblings are; UtilitiesProvider reads the host's ad
 * utilities through it. The module is kept but the host is process-wide, so get() ignores it.
 */
public final class ThreadPoolFactory implements ObjectSupplier {
    public final Object module;
    public final int kind;

    public ThreadPoolFactory(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return zzt.zzo();
    }
}
