package app.ads4;

import java.util.Set;

public final class CachedOptionsProvider implements ObjectSupplier {
    public final Supplier2 setProvider;
    public final SettingsHolder holder;

    public CachedOptionsProvider(SettingsHolder holder, SetSupplier provider) {
        this.holder = holder;
        this.setProvider = provider;
    }

    @Override
    public final Object get() {
        SettingsHolder holder = this.holder;
        Set set = ((SetSupplier) this.setProvider).get();
        if (holder.fallbackValue == null) {
            holder.fallbackValue = new ListenerOptions(set);
        }
        ListenerOptions fallbackValue = holder.fallbackValue;
        Preconditions2.checkNotNull(fallbackValue);
        return fallbackValue;
    }
}
