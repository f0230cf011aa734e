/*
 * Supplies one of two objects, chosen by the kind that the constructor records. The three-argument
 * constructor sets kind 0. get() then builds a NativeAdBridge from the adapter class name held by
 * the primary supplier, the deferred supplier's SuperTree and the target's metadata. The
 * two-argument constructor sets kind 1, and get() returns a set of the primary supplier's AdInfo2
 * and the shared Executors2 scheduler.
 */
package app.ads4;

import java.util.Set;

import app.measurement.PromoBannerListener;

public final class ConfigSupplier3 implements ObjectSupplier {
    public final int kind;
    public final Object target;
    public final Supplier2 primary;
    public final Supplier2 secondary;

    public ConfigSupplier3(ImmutableSets immutableSets, Supplier2 supplier2) {
        SharedSchedulerSupplier adFormatSupplier = SharedSchedulerSupplier.INSTANCE;
        this.kind = 1;
        this.target = immutableSets;
        this.primary = supplier2;
        this.secondary = adFormatSupplier;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Here primary must be a FieldSupplier and target a MetadataSupplier, or these
                // casts throw.
                return new NativeAdBridge(((FieldSupplier) this.primary).source.adapterClassName, (SuperTree) this.secondary.get(), ((MetadataSupplier) this.target).getMetadata());
            default:
                AdInfo2 adInfo = (AdInfo2) this.primary.get();
                Scheduler scheduler = Executors2.SCHEDULER;
                Preconditions2.checkNotNull(scheduler);
                Set set = ImmutableSets.of(adInfo, scheduler);
                Preconditions2.checkNotNull(set);
                return set;
        }
    }

    public ConfigSupplier3(Supplier2 supplier2, DeferredSupplier deferredSupplier, Supplier2 supplier22) {
        this.kind = 0;
        this.primary = supplier2;
        this.secondary = deferredSupplier;
        this.target = supplier22;
    }
}
