package app.ads4;

/**
 * Supplies the ad services config a graph keeps in a holder: holder.value is the AdServicesConfig
 * (MultiSupplier's default kind reads it there).
 */
public final class ConfigHolderSupplier implements ObjectSupplier {
    public final ObjectHolder holder;

    public ConfigHolderSupplier(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
