package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The context-bound signal source SignalsProviderFactory hands to its provider (with the scheduled
 * executor of the renderer's ContextServiceProvider2); ContextSignalProviderFactory builds one with
 * the context alone.
 */
public final class ContextSignalProvider {
    public final Context context;
    public final ScheduledExecutorService executor;

    public ContextSignalProvider(Context context) {
        this(context, null);
    }

    public ContextSignalProvider(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
