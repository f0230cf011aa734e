package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Builds an AsyncFetcher, casting the suppliers to the concrete types it expects. (Kind 0, the set
 * of clearcut logging listeners, is now ClearcutListenerProvider.)
 */
public final class SupplierFactory2 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 configSupplier;
    public final Supplier2 contextSupplier;
    public final Supplier2 keySupplier;
    public final Supplier2 requestSupplier;

    public SupplierFactory2(ObjectSupplier objectSupplier, ObjectSupplier objectSupplier2, Supplier2 supplier2, Supplier2 supplier22, int i) {
        this.kind = i;
        this.keySupplier = objectSupplier;
        this.contextSupplier = objectSupplier2;
        this.configSupplier = supplier2;
        this.requestSupplier = supplier22;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 (the clearcut listener set) is now ClearcutListenerProvider.
            default:
                Context context2 = ((ContextHolder2) this.keySupplier).getContext();
                Scheduler defaultScheduler2 = Executors2.SCHEDULER;
                Preconditions2.requireNonNull(defaultScheduler2);
                UrlPinger configSupplier = (UrlPinger) this.configSupplier.get();
                // The same field holds a map snapshot for kind 0 and a clock supplier here.
                ClockHolder clockHolder = (ClockHolder) this.requestSupplier.get();
                return new AsyncFetcher(context2, defaultScheduler2, configSupplier, clockHolder);
        }
    }
}
