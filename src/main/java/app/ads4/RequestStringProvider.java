package app.ads4;

/**
 * Provides the request's string value; it fails when the value has none. (Moved out of
 * ModuleProvider, where it was kind 3 and every kind above it.)
 */
public final class RequestStringProvider implements ObjectSupplier {
    public final Object source;

    public RequestStringProvider(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Fails when the value has no string.
        String str = ((ValueCode) source).value.stringValue;
        Preconditions2.requireNonNull(str);
        return str;
    }
}
