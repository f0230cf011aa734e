package app.measurement;

import android.content.Context;

import util.Clock;

/**
 * The upload side of the measurement: its components (built by UploadInitTask) share the
 * controller through it, and it counts how many of them were built and initialized.
 */
public final class AppServices implements ServiceHost {
    public final MeasurementController controller;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;
    public NetworkChecker networkChecker;
    public PlayStoreVersionChecker playStoreChecker;
    public Compressor compressor;
    /** The screen the app last set, kept on the worker. */
    public String currentScreenName;
    public EventParams currentScreenInfo;

    public AppServices(MeasurementController controller) {
        this.controller = controller;
    }

    /** Throws unless the component exists and has run its init step. */
    public static void checkComponent(OneTimeInitializer component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }

    /** Throws unless the upload components have all been built. */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final AnalyticsController getActivityCallbacks() {
        return this.controller.getActivityCallbacks();
    }

    @Override
    public final TaskExecutor getExecutor() {
        return this.controller.getExecutor();
    }

    @Override
    public final AppMetadata getAppMetadata() {
        return this.controller.getAppMetadata();
    }

    @Override
    public final Context getContext() {
        return this.controller.getContext();
    }

    @Override
    public final TaggedLogger getLogger() {
        return this.controller.getLogger();
    }

    @Override
    public final Clock getClock() {
        return this.controller.getClock();
    }
}
