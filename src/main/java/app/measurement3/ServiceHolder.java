package app.measurement3;

import app.measurement.ServiceLocator;

public final class ServiceHolder implements ValueSource {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final ValueSource delegate = ServiceLocator.ScriptFunctions.wrap(new InstanceSource(new DefaultLifecycle2()));

    @Override // app.measurement3.ValueSource
    public final Object get() {
        return (Lifecycle2) delegate.get();
    }
}
