package app.measurement;

/**
 * Plain stand-in for the measurement service's deferred initializer (not rebuilt): it only holds
 * the component whose init step DeferredInitTask2 runs later.
 */
public final class ServiceInitializer {
    public final OneTimeInitializer delegate;

    public ServiceInitializer(OneTimeInitializer delegate) {
        this.delegate = delegate;
    }
}
