/*
 * Builds a new ViewHierarchyCollector on each get from an executor, the background scheduler, a
 * context, request parameters and a target ViewGroup. get casts the context, request and view
 * suppliers to ContextHolder2, SupplierWrapper and ViewGroupProvider, so a supplier of any other
 * kind fails with ClassCastException.
 */
package app.ads4;

import android.content.Context;
import android.view.ViewGroup;

public final class BannerHolderFactory implements ObjectSupplier {

    public final Supplier2 executorSupplier;

    public final Supplier2 contextSupplier;

    public final Supplier2 requestSupplier;

    public final Supplier2 viewSupplier;

    public BannerHolderFactory(
            Supplier2 executorSupplier,
            ContextHolder2 contextSupplier,
            Supplier2 requestSupplier,
            Supplier2 viewSupplier) {
        this.executorSupplier = executorSupplier;
        this.contextSupplier = contextSupplier;
        this.requestSupplier = requestSupplier;
        this.viewSupplier = viewSupplier;
    }

    @Override
    public final Object get() {
        ExecutorWithFuture executor = (ExecutorWithFuture) this.executorSupplier.get();
        Scheduler scheduler = Executors2.BACKGROUND;
        // The static background scheduler is checked for null before it is handed to the
        // collector.
        Preconditions2.checkNotNull(scheduler);
        Context context = ((ContextHolder2) this.contextSupplier).getContext();
        AdRequestParams request = ((SupplierWrapper) this.requestSupplier).getRequest();
        // The view is read from the provider's viewHolder target at call time, not through get.
        ViewGroup view = (ViewGroup) ((ViewGroupProvider) this.viewSupplier).viewHolder.target;
        return new ViewHierarchyCollector(executor, scheduler, context, request, view);
    }
}
