package app.ads4;

/**
 * Supplies an AdEventBroadcaster over the set its SetSupplier gives on each get(): the ad's load
 * callbacks that ScheduledAdTimeout reports to.
 */
public final class SetProviderHolder implements ObjectSupplier {
    public final SetSupplier provider;

    public SetProviderHolder(SetSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AdEventBroadcaster(this.provider.get());
    }
}
