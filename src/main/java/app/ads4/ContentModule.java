package app.ads4;

/** Provides the content mapper of a mediated native ad's ComponentSet (ModuleSupplier reads its mappers). */
public final class ContentModule implements Provider2 {
    public final ComponentSet mappers;

    public ContentModule(ComponentSet mappers) {
        this.mappers = mappers;
    }

    @Override
    public final NativeContentAdMapper get() {
        return this.mappers.first;
    }
}
