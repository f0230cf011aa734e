/*
 * Builds a new object on each get call, chosen by kind: 0 assembles an Input from a starter, a
 * session, an executor and the shared scheduler, while any other value assembles a ViewHolder from
 * a context, ad assets, a view manager and a tree.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory3 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public ComponentFactory3(Supplier2 first, Supplier2 second, Supplier2 third, ObjectSupplier fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                OneShotStarter starter = (OneShotStarter) this.first.get();
                // The suppliers' runtime types must match the kind: here second is cast to
                // SessionProvider, and a mismatch throws ClassCastException when get runs.
                AdRequestInfo requestInfo = ((SessionProvider) this.second).getSession();
                ScheduledExecutorService service = (ScheduledExecutorService) this.third.get();
                Scheduler scheduler = Executors2.SCHEDULER;
                Preconditions2.checkNotNull(scheduler);
                return new Input(starter, requestInfo, service, scheduler);
            // Any kind other than 0 lands here, and only this branch reads fourth.
            default:
                Context ctx = ((ContextHolder2) this.first).getContext();
                NativeAdAssets assets = ((MetadataSupplier) this.second).getMetadata();
                AdViewManager viewManager = ((ViewManagerProvider) this.third).get();
                SuperTree tree = (SuperTree) this.fourth.get();
                return new ViewHolder(ctx, assets, viewManager, tree);
        }
    }
}
