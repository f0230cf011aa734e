package app.ads4;

public final class SupplierAdapter3 implements ObjectSupplier {
    public final SettingsHolder owner;

    @Override
    public final Object get() {
        SettingsHolder settingsHolder = this.owner;
        return settingsHolder.rejectedTypes;
    }

    public SupplierAdapter3(final SettingsHolder owner) {
        this.owner = owner;
    }
}
