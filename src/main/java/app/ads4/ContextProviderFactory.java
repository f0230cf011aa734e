/*
 * On each get, takes a Context from the wrapped provider and returns a new RemoteAdRequestTask
 * built on it, so every call yields a fresh task.
 */
package app.ads4;

import android.content.Context;

public final class ContextProviderFactory implements ObjectSupplier {
    public final Supplier2 provider;

    public ContextProviderFactory(Supplier2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider yields anything other than a Context.
        Context context = (Context) this.provider.get();
        return new RemoteAdRequestTask(context);
    }
}
