package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What ScopedSupplier's default kind builds: the app component, the context, the executor and the
 * ad manager factory, kept together for the request it serves.
 */
public final class RequestDispatcher {
    public final AbstractRequestFactory requestFactory;
    public final Context context;
    public final Executor executor;
    public final AdManagerFactory adManagerFactory;

    public RequestDispatcher(AbstractRequestFactory requestFactory, Context context, Executor executor,
            AdManagerFactory adManagerFactory) {
        this.requestFactory = requestFactory;
        this.context = context;
        this.executor = executor;
        this.adManagerFactory = adManagerFactory;
    }
}
