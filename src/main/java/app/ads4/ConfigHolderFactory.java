package app.ads4;

/**
 * The supplier VideoCallbackAdapter.ADAPTER_FACTORY stands for (kind 1, the only one built):
 * SignalGenerationComponent memoizes it as keyStore, so each component keeps one ConfigHolder3,
 * whose config is filled in later (SwitchProvider's default kind reads keyStore as ConfigHolder3).
 */
public final class ConfigHolderFactory implements ObjectSupplier {
    public final int kind;

    public ConfigHolderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ConfigHolder3 get() {
        return new ConfigHolder3();
    }
}
