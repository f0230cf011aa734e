/*
 * Schema provider that supports no class: isSupported always returns false, and getSchema throws
 * IllegalStateException, so callers must check isSupported first.
 */
package app.measurement3;

public final class UnsupportedProviderFactory implements SchemaProvider {
    @Override // app.measurement3.SchemaProvider
    public final SchemaInfo getSchema(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // app.measurement3.SchemaProvider
    public final boolean isSupported(Class cls) {
        return false;
    }
}
