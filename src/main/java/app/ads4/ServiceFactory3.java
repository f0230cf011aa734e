/*
 * Supplier that builds one of two objects, chosen by kind, from up to three injected suppliers.
 * Kind 1 builds an AdConfig4 from all three suppliers. Every other kind builds a ContextTask from
 * the first supplier's context, the shared background scheduler and the third supplier's request,
 * and ignores the second supplier.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                EventData2 eventData = (EventData2) first.get();
                ResultCallback2 callback = (ResultCallback2) second.get();
                // third is cast to SessionTrackerProvider for a typed get, so kind 1 requires that
                // supplier type; any other type throws ClassCastException here.
                SessionTracker session = ((SessionTrackerProvider) third).get();
                return new AdConfig4(eventData, callback, session);
            }
            // Kind 0 (an ActiveViewHelper) is ActiveViewHelperProvider.
            default: {
                // In this branch first must be a ContextHolder2 and third a SupplierWrapper, or
                // the casts throw.
                Context context = ((ContextHolder2) first).getContext();
                Scheduler scheduler = Executors2.BACKGROUND;
                Preconditions2.checkInitialized(scheduler);
                AdRequestParams params = ((SupplierWrapper) third).getRequest();
                return new ContextTask(context, scheduler, params);
            }
        }
    }

    public ServiceFactory3(Supplier2 supplier2, Supplier2 supplier21, Supplier2 supplier22, int i) {
        this.kind = i;
        this.first = supplier2;
        this.second = supplier21;
        this.third = supplier22;
    }

}
