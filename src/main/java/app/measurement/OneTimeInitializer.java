/*
 * Base for components that are initialized once: the constructor counts the component as expected
 * on the shared context, and initialize counts it as done.
 */
package app.measurement;

public abstract class OneTimeInitializer extends ComponentBase {

    public boolean initialized;

    public OneTimeInitializer(final AppServices appServices) {
        super(appServices);
        measurementContext.expectedComponents++;
    }

    public abstract void onInitialize();

    public final void initialize() {

        if (initialized) throw new IllegalStateException("Can't initialize twice");

        // If onInitialize throws, neither the counter nor the flag changes, so initialize may be
        // tried again.
        onInitialize();

        measurementContext.initializedComponents++;

        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
