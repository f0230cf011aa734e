/*
 * Supplies a new AppOpenRtbLoader on each get, pulling the Context and RtbComponentBuilder from
 * two suppliers at call time rather than at construction.
 */
package app.ads4;

import android.content.Context;

public final class ContextBoundFactory implements ObjectSupplier {
    public final Supplier2 settingsProvider;
    public final Supplier2 contextProvider;

    public ContextBoundFactory(Supplier2 contextSupplier, RpProviderSource adRequestParamsProvider) {
        contextProvider = contextSupplier;
        settingsProvider = adRequestParamsProvider;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        return new AppOpenRtbLoader((Context) contextProvider.get(), (RtbComponentBuilder) settingsProvider.get());
    }
}
