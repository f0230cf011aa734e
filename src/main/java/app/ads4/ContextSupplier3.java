package app.ads4;

import android.content.Context;

/**
 * What ProviderFactory5's context kind builds from the application Context (SignalGenerationComponent
 * memoizes it as payloadQueue). The decompiled site calls it ContextSupplier, which here is another
 * class (the UpdateChecker factory over a ContextHolder2). No member of it is read, so it only
 * holds the context.
 */
public final class ContextSupplier3 {
    public final Context context;

    public ContextSupplier3(Context context) {
        this.context = context;
    }
}
