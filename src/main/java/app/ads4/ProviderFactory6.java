/*
 * Builds, on each get(), a value around whatever factory supplies, with the shape fixed by kind at
 * construction. The branches differ in the type the supplied object must have and in which
 * executor is attached, and the supplier is asked again on every call, so nothing is cached.
 */
package app.ads4;

import java.util.concurrent.Executor;

public final class ProviderFactory6 implements ObjectSupplier {
    public final Supplier2 factory;
    public final Supplier2 executorProvider;
    public final int kind;

    /**
     * Any kind other than 0 or 1 takes the default branch.
     */
    public ProviderFactory6(Supplier2 factory, Supplier2 executorProvider, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 pairs with BACKGROUND and kind 1 with the supplied executor. Any other kind wraps
        // an ListenableFuture in a TransformingTask. executorProvider is read only for kind 1.
        switch (this.kind) {
            case 0:
                EventSource holder2 = (EventSource) this.factory.get();
                Scheduler scheduler = Executors2.BACKGROUND;
                // The shared scheduler is null-checked before it goes into the pair.
                Preconditions2.checkNotNull(scheduler);
                return new AdPair(holder2, scheduler);
            case 1:
                Callback callback = (Callback) this.factory.get();
                Executor executor = (Executor) this.executorProvider.get();
                return new AdPair(callback, executor);
            default:
                // In the default branch, factory must yield a ListenableFuture or the cast throws
                // ClassCastException.
                ListenableFuture asyncResult = (ListenableFuture) this.factory.get();
                Scheduler backgroundScheduler = Executors2.BACKGROUND;
                Preconditions2.checkNotNull(backgroundScheduler);
                return new TransformingTask(asyncResult, backgroundScheduler);
        }
    }
}
