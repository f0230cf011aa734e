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
    public EventSink eventSink;
    /** The screen the app last set, kept on the worker. */
    public String currentScreenName;
    public EventParams currentScreenInfo;
    /** The upload engine's pieces UploadInitTask builds (plain stand-ins: nothing is uploaded). */
    public Uploader uploader;
    public ClockService clock;
    public UploadScheduler uploadScheduler;
    public ManagerComponent manager;
    /** The client settings UploadInitTask hands the API client; set before it runs. */
    public Object clientConfig;
    public final ApiClient apiClient = new ApiClient();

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

    /**
     * The step each store call takes first: it runs on the measurement worker, once the upload
     * components are built.
     */
    public final void beginOperation() {
        getExecutor().checkOnWorkerThread();
        checkInitialized();
    }

    /** Logs the event under the namespace in the event store. */
    public final void dispatch(UserPropertyEvent event, String namespace) {
        EventSink sink = this.eventSink;
        checkComponent(sink);
        sink.insertEvent(event, namespace);
    }

    /** Stores the record's user property under the record's own package name; appInfo is not used. */
    public final void storeProperty(ParcelRecord record, ReferrerInfo appInfo) {
        EventSink sink = this.eventSink;
        checkComponent(sink);
        sink.storeProperty(record);
    }

    /** Removes the record's user property kept under the record's own package name; appInfo is not used. */
    public final void removeProperty(ParcelRecord record, ReferrerInfo appInfo) {
        EventSink sink = this.eventSink;
        checkComponent(sink);
        sink.removeProperty(record);
    }

    /** Registers the app: its info is kept in the store under its package name. */
    public final ReferrerInfo registerApp(ReferrerInfo appInfo) {
        EventSink sink = this.eventSink;
        checkComponent(sink);
        sink.storeAppInfo(appInfo);
        return appInfo;
    }

    /** The info the app registered under the package, or null. */
    public final ReferrerInfo getReferrerInfo(String packageName) {
        EventSink sink = this.eventSink;
        checkComponent(sink);
        return sink.getAppInfo(packageName);
    }

    /**
     * The consent the package last set, from the store; with none set, the "G1" policy (every type
     * unset), as PreferencesStore reads a missing consent entry.
     */
    public final ConsentSettings getConsentSettings(String packageName) {
        EventSink sink = this.eventSink;
        checkComponent(sink);
        String state = sink.getConsentState(packageName);
        return ConsentSettings.fromPolicyString(state != null ? state : "G1");
    }

    /** Keeps the package's consent in the store, as its policy string. */
    public final void setConsentSettings(String packageName, ConsentSettings settings) {
        EventSink sink = this.eventSink;
        checkComponent(sink);
        sink.storeConsentState(packageName, settings.toPolicyString());
    }

    public final ApiClient getApiClient() {
        return this.apiClient;
    }

    /** The upload engine is not rebuilt: no upload is scheduled. */
    public final void scheduleUploads() {
    }

    public final AnalyticsController getActivityCallbacks() {
        return this.controller.getActivityCallbacks();
    }

    @Override
    public final TaskExecutor getExecutor() {
        return this.controller.getExecutor();
    }

    /** The controller's utilities: ErrorEventRunnable builds its events with them. */
    public final ExposureParamsUtil getEventUtils() {
        return this.controller.getUtils();
    }

    @Override
    public final AppMetadata getAppMetadata() {
        return this.controller.getAppMetadata();
    }

    @Override
    public final Context getContext() {
        return this.controller.getContext();
    }

    public final ApiClientBase getConfig() {
        return this.controller.getConfigDelegate();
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
