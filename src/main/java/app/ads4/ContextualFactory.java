/*
 * On each get, calls AdUtils3.loadAppOpenAd with the context, config and settings taken from its
 * three suppliers, and returns the resulting AsyncTaskRunner.
 */
package app.ads4;

import android.content.Context;

public final class ContextualFactory implements ObjectSupplier {
    public final Supplier2 context;
    public final Supplier2 config;
    public final Supplier2 settings;

    public ContextualFactory(RpProviderSource context, Supplier2 config, Supplier2 settings) {
        this.context = context;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final AsyncTaskRunner get() {
        return AdUtils3.loadAppOpenAd((Context) context.get(), (ConfigHolder3) config.get(), (ConfigSource) settings.get());
    }
}
