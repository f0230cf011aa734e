package app.ads4;

/** Provides the app-install mapper of a mediated native ad's ComponentSet (ModuleSupplier reads its mappers). */
public final class AppInstallModule implements Provider2 {
    public final ComponentSet mappers;

    public AppInstallModule(ComponentSet mappers) {
        this.mappers = mappers;
    }

    @Override
    public final NativeAppInstallAdMapper get() {
        return this.mappers.second;
    }
}
