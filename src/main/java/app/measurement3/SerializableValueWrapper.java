package app.measurement3;

import java.io.Serializable;

/**
 * The serializable form of ValueWrapper: asks its source once and keeps the value.
 */
public final class SerializableValueWrapper implements ValueSource, Serializable {
    public final ValueSource source;
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableValueWrapper(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    this.value = this.source.get();
                    this.initialized = true;
                }
            }
        }
        return this.value;
    }
}
