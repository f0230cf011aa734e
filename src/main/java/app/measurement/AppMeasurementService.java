package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The controller's client of the measurement service. The service lives in Google Play services,
 * which this app does not bind to: remoteService stays null, so each task runs at once and reports
 * that the service is not connected (empty results, data discarded).
 */
public final class AppMeasurementService extends BaseTracker {
    public RemoteServiceInterface remoteService;
    public final InactivityTask inactivityTask;
    public final MeasurementServiceConnection connection;
    /** Tasks that came while a bind was in progress: processQueue runs them once the service is in. */
    public final java.util.ArrayList<Runnable> pendingTasks = new java.util.ArrayList<>();

    public AppMeasurementService(MeasurementController controller) {
        super(controller);
        this.inactivityTask = new InactivityTask(this, controller);
        this.connection = new MeasurementServiceConnection(this);
    }

    @Override
    public final boolean shouldSkipInit() {
        return false;
    }

    public final boolean isConnected() {
        checkOnWorkerThread();
        checkInitialized();
        return this.remoteService != null;
    }

    /**
     * Runs a service task on the worker; a task finds remoteService null while not connected. While a
     * bind is in progress the task waits in pendingTasks instead.
     */
    public final void runOnExecutor(Runnable task) {
        checkOnWorkerThread();
        if (this.remoteService == null && this.connection.connecting) {
            this.pendingTasks.add(task);
            return;
        }
        task.run();
    }

    /** Runs the tasks that waited for the service, in the order they came. */
    public final void processQueue() {
        checkOnWorkerThread();
        java.util.ArrayList<Runnable> tasks = new java.util.ArrayList<>(this.pendingTasks);
        this.pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** The service went away: the client drops it, so later tasks find it not connected. */
    public static void onServiceDisconnected(AppMeasurementService client, android.content.ComponentName name) {
        client.checkOnWorkerThread();
        if (client.remoteService != null) {
            client.remoteService = null;
            client.controller.getLogger().verboseLogger.logWithArg(name, "Disconnected from service");
        }
    }

    /**
     * This app's identity for a service call: its package, ids and the times the preferences keep;
     * what the app does not record is left null or 0. withUserId is false in every caller, so no
     * user id is given.
     */
    public final ReferrerInfo getAppInfo(boolean withUserId) {
        checkOnWorkerThread();
        MeasurementController controller = this.controller;
        ConnectionState state = controller.getConnectionState();
        PreferencesStore prefs = controller.getEventComponent();
        String packageName = state.getPackageName();
        String appVersion = null;
        long installTime = 0L;
        try {
            android.content.pm.PackageInfo info = controller.appContext.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = info.versionName;
            installTime = info.firstInstallTime;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            controller.getLogger().errorLogger.logWithArg(packageName, "Error retrieving package info. appId");
        }
        boolean enabled = controller.isCollectionEnabled();
        return new ReferrerInfo(packageName, controller.appId, prefs.appInstanceId.getCachedValue(), prefs.sessionId.getValue(), appVersion,
                installTime, prefs.firstOpenTime.getValue(), null, enabled, false, null, prefs.lastPauseTime.getValue(),
                0, false, false, null, prefs.getMeasurementEnabled(), 0L, null, "", "", null);
    }

    /** A service call went through: the connection is kept for another idle period. */
    public final void finishCall() {
        checkOnWorkerThread();
        this.inactivityTask.schedule(this.controller.configDelegate.getLong(null, ConfigKeys.SERVICE_IDLE_DISCONNECT));
    }

    /** Sends one record to the service by its type; a null record sends nothing. */
    public final void sendProperty(RemoteServiceInterface service, AbstractSafeParcelable record, ReferrerInfo appInfo) {
        checkOnWorkerThread();
        checkInitialized();
        try {
            if (record instanceof UserPropertyEvent) {
                service.performAction((UserPropertyEvent) record, appInfo);
            } else if (record instanceof UserAttributeParcel) {
                service.setUserProperty((UserAttributeParcel) record, appInfo);
            } else if (record instanceof ParcelRecord) {
                service.setConditionalProperty((ParcelRecord) record, appInfo);
            }
        } catch (RemoteException e) {
            this.controller.getLogger().errorLogger.logWithArg(e, "Failed to send data to the service");
        }
    }

    /**
     * Asks the bound service to reset this app's analytics data. The call answers nothing, so the
     * reference is left as it is; unbound, the reset is only logged as failed.
     */
    public final void resetCache(java.util.concurrent.atomic.AtomicReference reference) {
        checkOnWorkerThread();
        checkInitialized();
        ReferrerInfo appInfo = getAppInfo(false);
        runOnExecutor(() -> {
            RemoteServiceInterface service = this.remoteService;
            if (service == null) {
                this.controller.getLogger().errorLogger.log("Failed to reset data; not connected to service");
                return;
            }
            try {
                service.resetAnalyticsData(appInfo);
                finishCall();
            } catch (RemoteException e) {
                this.controller.getLogger().errorLogger.logWithArg(e, "Failed to reset data; remote exception");
            }
        });
    }

    public final void disconnect() {
        checkOnWorkerThread();
        checkInitialized();
        this.remoteService = null;
    }
}
