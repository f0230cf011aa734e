package app.ads4;

/**
 * Supplies the ad services config held in module: module.value is the AdServicesConfig
 * (ServiceFactory8 reads it there; SingletonSupplier kind 0 pairs the supplied value with DIRECT).
 */
public final class ConfigWrapper implements ObjectSupplier {
    public final ObjectHolder module;

    public ConfigWrapper(ObjectHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.value;
    }
}
