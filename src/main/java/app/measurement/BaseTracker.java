package app.measurement;

/**
 * Base of the controller's trackers: the controller runs requireInitialized once, right after
 * building one; checkInitialized guards the calls that need it.
 */
public abstract class BaseTracker extends RefreshableService {
    public boolean initialized;

    public BaseTracker(MeasurementController controller) {
        super(controller);
        this.controller.activeComponents++;
    }

    /** True when the tracker needs no init step, so it stays uninitialized. */
    public abstract boolean shouldSkipInit();

    /** The init step: throws on a second call; marks the tracker initialized unless it skips init. */
    public final void requireInitialized() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!shouldSkipInit()) {
            this.controller.incrementPendingCount();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
