/*
 * Creates a new AppSetIdSignalProvider on every get call. It is built from the context, session
 * host and scheduled executor taken from the three injected suppliers, plus the shared background
 * scheduler.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalsProvider implements ObjectSupplier {
    public final Supplier2 contextSupplier;
    public final Supplier2 configProvider;
    public final Supplier2 executorProvider;

    public SignalsProvider(ContextHolder2 contextSupplier,
                                        Supplier2 configProvider,
                                        Supplier2 executorProvider) {
        this.contextSupplier = contextSupplier;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // contextSupplier is read through ContextHolder2, the type the constructor accepts; the
        // other two results are cast, so a supplier of the wrong type fails here with
        // ClassCastException.
        Context context = ((ContextHolder2) contextSupplier).getContext();
        AdSessionHost sessionHost = (AdSessionHost) configProvider.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        Scheduler backgroundExecutor = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(backgroundExecutor);
        return new AppSetIdSignalProvider(context, sessionHost, executor, backgroundExecutor);
    }
}
