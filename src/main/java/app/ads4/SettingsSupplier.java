/*
 * Returns the holder's ignoredHeaders, read on each get call rather than stored at construction.
 */
package app.ads4;

public final class SettingsSupplier implements ObjectSupplier {
    public final Holder holder;

    public SettingsSupplier(Holder settingsHolder) {
        this.holder = settingsHolder;
    }

    @Override
    public final Object get() {
        return this.holder.ignoredHeaders;
    }
}
