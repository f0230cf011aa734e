package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The context-bound service ServiceFactory11 (context alone) and ContextServiceProvider2 (context
 * and scheduled executor) build on each call.
 */
public final class ContextService {
    public final Context context;
    public final ScheduledExecutorService executor;

    public ContextService(Context context) {
        this(context, null);
    }

    public ContextService(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
