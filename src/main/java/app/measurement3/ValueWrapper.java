package app.measurement3;

/**
 * Asks its source once, on the first get(), and returns that value from then on.
 */
public final class ValueWrapper implements ValueSource {
    private volatile ValueSource source;
    private Object value;

    public ValueWrapper(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        if (this.source != null) {
            synchronized (this) {
                if (this.source != null) {
                    this.value = this.source.get();
                    this.source = null;
                }
            }
        }
        return this.value;
    }
}
