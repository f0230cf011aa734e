/*
 * Loader whose load call hands a ProviderRunnable, built around this provider's context and
 * scheduler, to the Scheduler and returns the resulting ListenableFuture; getType reports 18.
 */
package app.ads4;

import android.content.Context;

public final class ContextAsyncProvider implements Loader {

    public final Context context;
    public final Scheduler service;

    public ContextAsyncProvider(Context context, Scheduler service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public final int getType() {
        return 18;
    }

    @Override
    public final ListenableFuture load() {
        return service.submitTask(new ProviderRunnable(this));
    }
}
