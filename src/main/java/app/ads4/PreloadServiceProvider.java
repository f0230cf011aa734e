/*
 * Supplier that builds a new PreloadService on each get, using four injected suppliers plus the ad
 * settings of the module supplier's component.
 */
package app.ads4;

import android.content.Context;

public final class PreloadServiceProvider implements ObjectSupplier {
    public final Supplier2 context;
    public final Supplier2 config;
    public final Supplier2 signal;
    public final Supplier2 tracker;
    public final Supplier2 module;

    public PreloadServiceProvider(Supplier2 contextSupplier, Supplier2 configSupplier, Supplier2 signalSupplier, Supplier2 trackerSupplier, ModuleSupplier moduleSupplier) {
        this.context = contextSupplier;
        this.config = configSupplier;
        this.signal = signalSupplier;
        this.tracker = trackerSupplier;
        this.module = moduleSupplier;
    }

    @Override
    public final Object get() {
        // The module supplier is cast back to ModuleSupplier so its component's adSettings can be
        // read. The other suppliers' results are cast to the types that PreloadService expects.
        return new PreloadService((Context) this.context.get(), (RequestParams) this.config.get(), (SignalRequest) this.signal.get(), (ExecutorWithFuture) this.tracker.get(), ((ModuleSupplier) this.module).component.adSettings);
    }
}
