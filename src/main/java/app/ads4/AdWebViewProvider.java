package app.ads4;

import androidx.annotation.Nullable;

/**
 * The ViewState2 module's provider of its web view (AdFactoryProvider reads it for the banner
 * presenter), beside TaskProvider, ViewSupplier and ListenerSupplier. The web view may be null.
 */
public final class AdWebViewProvider implements ObjectSupplier {
    public final ViewState2 module;

    public AdWebViewProvider(ViewState2 module) {
        this.module = module;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.module.signals;
    }
}
