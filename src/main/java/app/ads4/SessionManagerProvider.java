package app.ads4;

import android.content.Context;

/**
 * Provides a new ClickSource over the app context and the session tracker on each call. (Moved
 * out of FactoryProvider, where it was the default type and named the product SessionManager.)
 */
public final class SessionManagerProvider implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 dependencyProvider;

    public SessionManagerProvider(final Supplier2 contextProvider, final Supplier2 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        final Context context = ((ContextHolder2) contextProvider).getContext();
        final SessionTracker sessionTracker = ((SessionTrackerProvider) dependencyProvider).get();

        return new ClickSource(context, sessionTracker);
    }
}
