package app.ads4;

import android.content.Context;

/** Factory for creating {@link ContextSignalProvider} objects. */
public final class ContextSignalProviderFactory implements ObjectSupplier {

    public final Supplier2 contextSource;

    public ContextSignalProviderFactory(ContextHolder2 contextSource) {
        this.contextSource = contextSource;
    }

    /** Returns a new {@link ContextSignalProvider} for the given context */
    @Override
    public final Object get() {
        // The context is fetched on every call, so each new provider sees the holder's current
        // context.
        Context context = ((ContextHolder2) this.contextSource).getContext();
        return new ContextSignalProvider(context);
    }
}
