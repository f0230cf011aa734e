/*
 * Finishes controller setup on the worker. Preferences are initialized first because the cached
 * app instance id is read from them. Each late component is then created, checked initialized and
 * only then stored on the controller. The initialized flag is set last, after the version is
 * logged.
 */
package app.measurement;

/**
 * The controller's start on the worker (kind 0): loads the preferences, builds the components the
 * controller creates late, and marks the controller initialized.
 */
public final class StartupTask implements Runnable {
    public final MeasurementController controller;
    public final MeasurementOptions options;
    public final int kind;

    public StartupTask(MeasurementController controller, MeasurementOptions options, int kind) {
        this.controller = controller;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MeasurementController controller = this.controller;
        // Checks that this runs on the worker thread, where the preference reads below are made.
        controller.getExecutor().checkOnWorkerThread();
        PreferencesStore store = controller.getEventComponent();
        store.initialize2();
        store.markInitialized();
        controller.activityCallbacks.appInstanceId = store.appInstanceId.getCachedValue();
        TimeZoneInfo timeZoneInfo = new TimeZoneInfo(controller);
        timeZoneInfo.initialize();
        controller.crashReporter = timeZoneInfo;
        ConnectionState connectionState = new ConnectionState(controller);
        connectionState.requireInitialized();
        controller.connectionState = connectionState;
        MeasurementHelper helper = new MeasurementHelper(controller);
        helper.requireInitialized();
        controller.helper = helper;
        AppMeasurementService networkClient = new AppMeasurementService(controller);
        networkClient.requireInitialized();
        controller.networkClient = networkClient;
        controller.getLogger().infoLogger.logWithArg(Long.valueOf(controller.configDelegate.getVersion()), "App measurement initialized, version");
        // This is set last, so the flag is true only once every component above is in place.
        controller.initialized = true;
    }
}
