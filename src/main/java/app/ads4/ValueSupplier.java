/*
 * Returns the holder's fallbackValue, read afresh on each get call and possibly null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class ValueSupplier implements ObjectSupplier {
    public final Holder source;

    @Override
    @Nullable
    public final Object get() {
        return this.source.fallbackValue;
    }

    public ValueSupplier(Holder source) {
        this.source = source;
    }
}
