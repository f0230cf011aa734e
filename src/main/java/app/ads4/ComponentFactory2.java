/*
 * Builds one of four objects in get, chosen by a kind fixed at construction. Kinds 0 and 1 put a
 * value together with a scheduler or an executor in an AdPair. Kind 2 builds an AdViewTracker with
 * a new empty HashSet. Any other kind, 3 included, builds a CachingTokenSupplier. Some kinds cast
 * a supplier object itself instead of calling get, so the suppliers passed in must match the kind.
 */
package app.ads4;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ComponentFactory2 implements ObjectSupplier {
    public final Supplier2 primary;
    public final Supplier2 secondary;
    public final int kind;

    public ComponentFactory2(Supplier2 primary, Supplier2 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                EventSource holder = (EventSource) primary.get();
                Scheduler scheduler = Executors2.SCHEDULER;
                Checks.checkNotNull(scheduler);
                // Kind 0 ignores secondary and always uses the shared Executors2.SCHEDULER.
                return new AdPair(holder, scheduler);
            case 1:
                Callback callback = (Callback) primary.get();
                Executor executor = (Executor) secondary.get();
                return new AdPair(callback, executor);
            case 2:
                Context context = (Context) primary.get();
                AdRequestInfo requestInfo = ((SessionProvider) secondary).getSession();
                return new AdViewTracker(context, new HashSet(), requestInfo);
            case 3:
            default:
                ContextSupplier supplier = (ContextSupplier) primary;
                supplier.getClass();
                Scheduler scheduler2 = Executors2.SCHEDULER;
                Checks.checkNotNull(scheduler2);
                Context context2 = ((ContextHolder2) supplier.contextHolder).getContext();
                UpdateChecker updateChecker = new UpdateChecker(context2, scheduler2);
                com.google.android.gms.common.util.Clock clock = (com.google.android.gms.common.util.Clock) secondary.get();
                // Each call creates a new UpdateChecker and passes the fixed value 10000L with the
                // clock.
                return new CachingTokenSupplier(updateChecker, 10000L, clock);
        }
    }
}
