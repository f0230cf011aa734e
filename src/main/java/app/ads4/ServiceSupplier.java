package app.ads4;

import android.content.Context;

/**
 * Supplier that schedules a request job on the shared background executor each time get is called.
 */
public final class ServiceSupplier implements Supplier {
    public final Provider2 contextSource;
    public final Provider2 provider;

    /**
     * contextSource must actually be a ContextHolder2, or get throws ClassCastException.
     */
    public ServiceSupplier(Provider2 provider2, ContextHolder2 contextHolder2) {
        this.provider = provider2;
        this.contextSource = contextHolder2;
    }

    @Override
    public final Object get() {
        // The provider and context are resolved on every call, not cached.
        RequestProvider requestProvider = (RequestProvider) this.provider.get();
        Context context = ((ContextHolder2) this.contextSource).getContext();
        Scheduler listeningExecutorBase = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(listeningExecutorBase);
        // Each call submits a new RequestCallable, so repeated gets start separate tasks. The
        // returned future is never null.
        ListenableFuture future = listeningExecutorBase.submitTask(new RequestCallable(requestProvider, context));
        Preconditions2.checkNotNull(future);
        return future;
    }
}
