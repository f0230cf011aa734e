package app.ads4;

/** Provides the unified mapper of a mediated native ad's ComponentSet (ModuleSupplier reads its mappers). */
public final class UnifiedModule implements Provider2 {
    public final ComponentSet mappers;

    public UnifiedModule(ComponentSet mappers) {
        this.mappers = mappers;
    }

    @Override
    public final UnifiedNativeAdMapper2 get() {
        return this.mappers.third;
    }
}
