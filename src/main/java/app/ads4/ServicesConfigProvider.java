package app.ads4;

/**
 * The SampleHolder module's provider of its AdServicesConfig (AdFactoryProvider reads it for the
 * banner presenter); ClientSettingsSupplier provides the module's other value.
 */
public final class ServicesConfigProvider implements ObjectSupplier {
    public final SampleHolder module;

    public ServicesConfigProvider(SampleHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        AdServicesConfig config = this.module.config;
        Preconditions2.checkNotNull(config);
        return config;
    }
}
