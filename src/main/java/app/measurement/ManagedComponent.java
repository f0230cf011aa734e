package app.measurement;

/**
 * Base for components built by the controller. Each constructor increments the controller's
 * activeComponents count.
 */
public abstract class ManagedComponent extends ForwardingHost {

    public boolean initialized;

    public ManagedComponent(MeasurementController controller) {
        super(controller);
        this.controller.activeComponents++;
    }

    public final void requireInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * The check PreferencesStore's getters call first: throws unless this component is initialized
     * (the same check as requireInitialized; other components' ensureInitialized calls are checkInitialized).
     */
    public final void ensureInitialized() {
        requireInitialized();
    }

    public abstract boolean performInitialize();

    /**
     * Throws on a second call. The component is marked initialized and the pending count
     * incremented only when performInitialize returns false.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!performInitialize()) {
            this.controller.incrementPendingCount();
            this.initialized = true;
        }
    }

    /**
     * The init path of a component whose performInitialize returns true: its own set-up (such as
     * PreferencesStore.initialize2) has run on the worker, and this marks it initialized.
     */
    public final void markInitialized() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.controller.incrementPendingCount();
        this.initialized = true;
    }
}
