/*
 * Singleton ValueSource that delegates to a ScriptFunctions-wrapped ConstantSupplier of a
 * DefaultLifecycle2. It casts each result to Lifecycle2, so a value of the wrong type fails at
 * this call.
 */
package app.measurement3;


public final class ServiceHolder implements ValueSource {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final ValueSource delegate = app.measurement.ScriptFunctions.wrap(new ConstantSupplier(new DefaultLifecycle2()));

    @Override // app.measurement3.ValueSource
    public final Object get() {
        return (Lifecycle2) delegate.get();
    }
}
