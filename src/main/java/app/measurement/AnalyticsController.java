package app.measurement;

import android.os.Bundle;

/**
 * Takes the app's events: each is checked and logged on the worker when collection is enabled,
 * then handed to the measurement service client (dropped there while no service is bound).
 */
public final class AnalyticsController extends BaseTracker {
    public ActivityLifecycleListener lifecycleCallbacks;
    /** The interceptor the app set (EventInterceptorSetter), or null. */
    public EventInterceptor eventInterceptor;
    /** The parameters every event gets unless it sets them itself; null when none are set. */
    public volatile Bundle defaultEventParameters;
    /** The app instance id the preferences hold, read at startup. */
    public volatile String appInstanceId;

    public AnalyticsController(MeasurementController controller) {
        super(controller);
    }

    @Override
    public final boolean shouldSkipInit() {
        return false;
    }

    /** Logs the event at the current wall-clock time. */
    public final void logEvent(Bundle params, String origin, String name) {
        this.controller.clock.getClass();
        logEvent(System.currentTimeMillis(), params, origin, name);
    }

    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEvent(origin, name, timestamp, params, true, false, true, null);
    }

    public final void logEvent(String origin, String name, Bundle params, boolean realtime, boolean internal, long timestamp) {
        logEvent(origin, name, timestamp, params, realtime, internal, true, null);
    }

    /** Queues the event for the worker; the flags and user id only travel with it to the service. */
    public final void logEvent(String origin, String name, long timestamp, Bundle params, boolean realtime, boolean internal, boolean persistent, String userId) {
        Bundle defaults = this.defaultEventParameters;
        Bundle copy = defaults == null ? new Bundle() : new Bundle(defaults);
        if (params != null) {
            copy.putAll(params);
        }
        this.controller.getExecutor().execute(() -> logEventOnWorker(origin, name, timestamp, copy));
    }

    /** Sets the default event parameters; a null or empty bundle clears them. */
    public final void setDefaultEventParameters(Bundle params, long timestamp) {
        this.defaultEventParameters = params == null || params.isEmpty() ? null : new Bundle(params);
        this.controller.getLogger().verboseLogger.logWithArg(Long.valueOf(timestamp), "Default event parameters set, time");
    }

    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    /** Stores (persist) or sets for this run whether measurement is enabled. */
    public final void setEnabled(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        checkInitialized();
        this.controller.getLogger().debugLogger.logWithArg(enabled, "Setting app measurement enabled (FE)");
        if (persist) {
            this.controller.getEventComponent().setMeasurementEnabled(enabled);
        } else {
            this.controller.measurementEnabled = enabled;
        }
    }

    /** Sends the removal of the conditional user property name of origin to the service (params are not sent). */
    public final void clearConditionalUserProperty(Bundle params, String origin, String name) {
        this.controller.clock.getClass();
        long now = System.currentTimeMillis();
        this.controller.getExecutor().execute(() -> {
            AppMeasurementService client = this.controller.getNetworkClient();
            client.refresh();
            client.checkInitialized();
            ReferrerInfo appInfo = client.getAppInfo(false);
            UserAttributeParcel attribute = new UserAttributeParcel(now, null, name, origin);
            ParcelRecord record = new ParcelRecord(appInfo.packageName, origin, attribute, now, false, null, null, 0L, null, 0L, null);
            client.runOnExecutor(new SendPropertyTask(client, appInfo, false, record));
        });
    }

    /**
     * The reset's client step (ClearCacheRunnable): the analytics data live in the measurement
     * service, which is not rebuilt here, so this client holds none to clear at the given time.
     */
    public final void clearCache(long timestamp, boolean fromReset) {
        checkOnWorkerThread();
    }

    public final void logEventOnWorker(String origin, String name, long timestamp, Bundle params) {
        checkOnWorkerThread();
        checkInitialized();
        if (!this.controller.isCollectionEnabled()) {
            this.controller.getLogger().verboseLogger.log("Event not sent since app measurement is disabled");
            return;
        }
        EventLogFormatter formatter = this.controller.getFormatter();
        this.controller.getLogger().verboseLogger.logWithThreeArgs(formatter.formatEventName(name), "Logging event (origin, name, params)", origin, formatter.formatBundle(params));
        // The event goes to the service client, as clearConditionalUserProperty sends a property.
        AppMeasurementService client = this.controller.getNetworkClient();
        client.refresh();
        client.checkInitialized();
        UserPropertyEvent event = this.controller.getUtils().createEvent(name, params, origin, timestamp, false);
        client.runOnExecutor(new EventDispatchTask(client, client.getAppInfo(false), false, event));
    }
}
