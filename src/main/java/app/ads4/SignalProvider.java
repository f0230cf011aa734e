package app.ads4;

/**
 * Hands out the ad library's version config (AdConfig2) held by the component's module, the one
 * the signal and request factories stamp on what they build.
 */
public final class SignalProvider implements ObjectSupplier {
    public final ContextBundle module;

    public SignalProvider(ContextBundle module) {
        this.module = module;
    }

    public final AdConfig2 getConfig() {
        AdConfig2 config = this.module.config;
        Preconditions2.checkNotNull(config);
        return config;
    }

    @Override
    public final AdConfig2 get() {
        return getConfig();
    }
}
