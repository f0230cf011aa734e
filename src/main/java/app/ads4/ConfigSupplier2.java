/*
 * Supplies the extras field of the held AdBuilderConfig, read on each get call, and the result may
 * be null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class ConfigSupplier2 implements ObjectSupplier {
    public final AdBuilderConfig source;

    public ConfigSupplier2(AdBuilderConfig adBuilderConfig) {
        this.source = adBuilderConfig;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.source.extras;
    }
}
