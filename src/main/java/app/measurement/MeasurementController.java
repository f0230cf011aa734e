/*
 * Holds the process-wide measurement state. getInstance builds a single controller under a class
 * lock, and its constructor creates the components in a fixed order, passing itself to each as
 * host. ManagedComponent subclasses increment activeComponents when created and pendingCount once
 * initialized, and the getters refuse to hand out a component that is missing or, for most of
 * them, not yet initialized. getMeasurementStatus and isNetworkUsable check for the worker thread
 * through the executor, so the TaskExecutor must exist and be initialized before they run.
 * Construction ends by queueing a StartupTask on that executor.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import app.connection2.Preconditions;
import app.measurement3.ConfigCache;
import app.measurement3.ContextValueSource;
import app.measurement3.FlagParcel;
import app.measurement3.FlagsContext;
import app.measurement3.GservicesLoader;
import app.measurement3.Metrics;
import app.measurement3.SharedPrefsCache;
import app.measurement3.ValueSource;
import app.wrappers.AppOpsFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.dataflow.qual.Pure;

import util.Clock;
import util.SystemClockSource;

public final class MeasurementController implements ServiceHost {
    /**
     * Written only inside the synchronized block of getInstance; it is volatile so that the
     * unlocked first null check there sees a fully built controller.
     */
    public static volatile MeasurementController instance;
    public final Context appContext;
    public final String appId;
    public final String appVersion;
    public final String appInstanceId;
    /**
     * Created fresh for each controller and also stored in MetadataRegistry.appMetadata, so code
     * reading the registry gets this same object.
     */
    public final AppMetadata sharedState;
    public final ApiClientBase configDelegate;
    public ConnectionState connectionState;
    public final TaggedLogger logger;
    public MeasurementHelper helper;
    public final EventLogFormatter formatter;
    public AppMeasurementService networkClient;
    public final PreferencesStore eventComponent;
    public final ExposureParamsUtil appUtils;
    public final AdExposureTracker eventStore;
    public final ScreenTracker scheduler;
    public final AnalyticsController activityCallbacks;
    public final MainThreadHelper eventQueue;
    public final TaskExecutor taskRunner;
    public final DisabledFeature taskRunnerComponent;
    public TimeZoneInfo crashReporter;
    /**
     * Stays null unless the startup parcel's extras hold a Boolean under measurementEnabled; while
     * it is null, getMeasurementStatus skips this source.
     */
    public Boolean measurementEnabled;
    public Boolean measurementDeactivated;
    public Boolean networkAvailable;
    public final SystemClockSource clock;
    public final boolean developerMode;
    /**
     * Volatile because getInstance may overwrite it from the caller's thread while the worker
     * thread reads it in getMeasurementStatus.
     */
    public volatile Boolean dataCollectionEnabled;
    /**
     * Incremented by each ManagedComponent constructor, while pendingCount counts the components
     * that have finished initializing.
     */
    public int activeComponents;
    public boolean initialized;
    public final long startTimeMillis;
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final String appPackage;
    public volatile boolean collectionFlag;
    /**
     * SystemClock.elapsedRealtime() at the last network check; zero means no check has run yet,
     * which forces a full check.
     */
    public long networkCheckTime;

    public MeasurementController(MeasurementOptions options) {
        initialized = false;
        Context context = options.context;
        AppMetadata sharedStatePlaceholder = new AppMetadata();
        this.sharedState = sharedStatePlaceholder;
        MetadataRegistry.appMetadata = sharedStatePlaceholder;
        this.appContext = context;
        this.appId = options.appId;
        this.appVersion = options.appVersion;
        this.appPackage = options.packageName;
        this.developerMode = options.developerMode;
        this.dataCollectionEnabled = options.dataCollectionEnabled;
        this.appInstanceId = options.appInstanceId;
        // Starts true, so getMeasurementStatus returns 8 only after something clears this flag.
        this.collectionFlag = true;
        FlagParcel flagParcel = options.flagParcel;
        if (flagParcel != null) {
            BaseBundle extras = flagParcel.extras;
            if (extras != null) {
                Object enabled = extras.get("measurementEnabled");
                if (enabled instanceof Boolean) {
                    this.measurementEnabled = (Boolean) enabled;
                }
                Object deactivated = flagParcel.extras.get("measurementDeactivated");
                if (deactivated instanceof Boolean) {
                    this.measurementDeactivated = (Boolean) deactivated;
                }
            }
        }
        // Double-checked: the unlocked read skips the lock once a FlagsContext exists, and the
        // locked re-read stops two racing constructors from both building one.
        if (Metrics.flagsContext == null) {
            synchronized (Metrics.lock) {
                if (Metrics.flagsContext == null) {
                    synchronized (Metrics.lock) {
                        FlagsContext flagsContext = Metrics.flagsContext;
                        // The flags are tied to the application context, falling back to the given
                        // context when it has none; a different context also leads to a rebuild.
                        Context appContext = this.appContext.getApplicationContext();
                        if (appContext == null) {
                            appContext = this.appContext;
                        }
                        if (flagsContext == null || flagsContext.context != appContext) {
                            // Before a new FlagsContext is installed, both flag caches are emptied
                            // and the Gservices loader is dropped after unregistering its content
                            // observer, so no value read through the old context survives;
                            // configVersion is then incremented.
                            ConfigCache.clearAll();
                            SharedPrefsCache.clearAll();
                            synchronized (GservicesLoader.class) {
                                GservicesLoader loader = GservicesLoader.instance;
                                if (loader != null && loader.context != null) {
                                    if (loader.observer != null) {
                                        GservicesLoader.instance.context.getContentResolver().unregisterContentObserver(GservicesLoader.instance.observer);
                                    }
                                }
                                GservicesLoader.instance = null;
                            }
                            ValueSource flagsPlaceholder = ScriptFunctions.wrap(new ContextValueSource(appContext));
                            Metrics.flagsContext = new FlagsContext(appContext, flagsPlaceholder);
                            Metrics.configVersion.incrementAndGet();
                        }
                    }
                }
            }
        }
        this.clock = SystemClockSource.INSTANCE;
        Long startupTimeMarker = options.timestamp;
        // A caller-supplied start time wins; otherwise the wall clock at construction is used.
        this.startTimeMillis = startupTimeMarker != null ? startupTimeMarker.longValue() : System.currentTimeMillis();
        // The preferences store and logger are built and initialized first, because the lifecycle
        // code below calls getLogger and getActivityCallbacks, and both throw unless their
        // component is initialized.
        this.configDelegate = new ApiClientBase(this);
        PreferencesStore eventStoreComponent = new PreferencesStore(this);
        eventStoreComponent.initialize();
        this.eventComponent = eventStoreComponent;
        TaggedLogger taggedLogger = new TaggedLogger(this);
        taggedLogger.initialize();
        this.logger = taggedLogger;
        ExposureParamsUtil exposureParamsUtil = new ExposureParamsUtil(this);
        exposureParamsUtil.initialize();
        this.appUtils = exposureParamsUtil;
        this.formatter = new EventLogFormatter(new LogConfig(this));
        this.eventStore = new AdExposureTracker(this);
        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.requireInitialized();
        this.scheduler = screenTracker;
        AnalyticsController activityTracker = new AnalyticsController(this);
        activityTracker.requireInitialized();
        this.activityCallbacks = activityTracker;
        MainThreadHelper sessionHelper = new MainThreadHelper(this);
        sessionHelper.requireInitialized();
        this.eventQueue = sessionHelper;
        DisabledFeature disabledFeature = new DisabledFeature(this);
        disabledFeature.initialize();
        this.taskRunnerComponent = disabledFeature;
        TaskExecutor executor = new TaskExecutor(this);
        executor.initialize();
        this.taskRunner = executor;
        FlagParcel flagParcel2 = options.flagParcel;
        boolean registerCallbacks = true;
        // A parcel with a nonzero sequence suppresses registration, but the listener object below
        // is still created.
        if (flagParcel2 != null && flagParcel2.sequence != 0L) {
            registerCallbacks = false;
        }
        if (this.appContext.getApplicationContext() instanceof Application) {
            AnalyticsController cbMgr = this.getActivityCallbacks();
            if (cbMgr.controller.appContext.getApplicationContext() instanceof Application) {
                Application app = (Application) cbMgr.controller.appContext.getApplicationContext();
                if (cbMgr.lifecycleCallbacks == null) {
                    cbMgr.lifecycleCallbacks = new ActivityLifecycleListener(cbMgr);
                }
                if (registerCallbacks) {
                    // Unregistering first means a listener already attached to the Application is
                    // not added a second time.
                    app.unregisterActivityLifecycleCallbacks(cbMgr.lifecycleCallbacks);
                    app.registerActivityLifecycleCallbacks(cbMgr.lifecycleCallbacks);
                    cbMgr.controller.getLogger().verboseLogger.log("Registered activity lifecycle callback");
                }
            }
        } else {
            this.getLogger().warnLogger.log("Application context is not an Application");
        }
        // StartupTask runs on the executor, so the remaining start-up work happens outside this
        // constructor.
        this.taskRunner.execute(new StartupTask(this, options, 0));
    }

    /**
     * For ManagedComponent: throws if the component was never created, or if neither initialize
     * nor markInitialized has set its flag; the message names the concrete class.
     */
    public static final void requireInitialized(ManagedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(component.getClass().toString()));
        }
    }

    /**
     * The same two checks for BaseTracker components, which keep their own initialized flag.
     */
    public static final void requireInitializedUnit(BaseTracker tracker) {
        if (tracker == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!tracker.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(tracker.getClass().toString()));
        }
    }

    public static MeasurementController getInstance(Context context, FlagParcel flagParcel, Long startupTimeMarker) {
        // A parcel missing value or scope is rebuilt. It keeps id, sequence, enabled, name and
        // extras and nulls the other fields.
        if (flagParcel != null && (flagParcel.value == null || flagParcel.scope == null)) {
            flagParcel = new FlagParcel(flagParcel.id, flagParcel.sequence, flagParcel.enabled, flagParcel.name, null, null, flagParcel.extras, null);
        }
        Preconditions.checkNotNullReference(context);
        Preconditions.checkNotNullReference(context.getApplicationContext());
        // Only the first call builds the controller. Later calls never replace it and only update
        // dataCollectionEnabled when the parcel's extras contain dataCollectionDefaultEnabled.
        // Example: a later call with that key set to false makes getMeasurementStatus return 7,
        // unless an earlier source in its order decides first.
        if (instance == null) {
            synchronized (MeasurementController.class) {
                if (instance == null) {
                    MeasurementController controller = new MeasurementController(new MeasurementOptions(context, flagParcel, startupTimeMarker));
                    instance = controller;
                }
            }
        } else if (flagParcel != null) {
            BaseBundle extras = flagParcel.extras;
            if (extras != null && extras.containsKey("dataCollectionDefaultEnabled")) {
                Preconditions.checkNotNullReference(instance);
                instance.dataCollectionEnabled = flagParcel.extras.getBoolean("dataCollectionDefaultEnabled");
            }
        }
        Preconditions.checkNotNullReference(instance);
        return instance;
    }

    // Zero means collection is enabled; any other value names the source that turned it off.
    @WorkerThread
    public final int getMeasurementStatus() {
        // Sources are checked in fixed precedence, and the first one with a value decides.
        // Example: a stored value of false returns 3 even when the setting
        // firebase_analytics_collection_enabled is true; with every source null, the result is 0.
        this.getExecutor().checkOnWorkerThread();
        if (this.configDelegate.isDataCollectionDisabled()) {
            return 1;
        }
        Boolean deactivated = this.measurementDeactivated;
        if (deactivated != null && deactivated) {
            return 2;
        }
        this.getExecutor().checkOnWorkerThread();
        if (!collectionFlag) {
            return 8;
        }
        Boolean storeEnabled = this.getEventComponent().getMeasurementEnabled();
        if (storeEnabled != null) {
            return storeEnabled ? 0 : 3;
        }
        ApiClientBase configDelegate = this.configDelegate;
        AppMetadata appMetadata = configDelegate.controller.sharedState;
        Boolean manifestValue = configDelegate.getBooleanSetting("firebase_analytics_collection_enabled");
        if (manifestValue != null) {
            return manifestValue ? 0 : 4;
        }
        // This value and measurementDeactivated both come from the startup parcel's extras.
        if (this.measurementEnabled != null) {
            return this.measurementEnabled ? 0 : 5;
        }
        if (this.dataCollectionEnabled != null) {
            return this.dataCollectionEnabled ? 0 : 7;
        }
        return 0;
    }

    @WorkerThread
    public final boolean isCollectionEnabled() {
        // True only for status 0, so a deactivation or any source that turned collection off makes
        // this false.
        return getMeasurementStatus() == 0;
    }

    // A positive result is kept; a negative one is checked again after a second.
    @WorkerThread
    public final boolean isNetworkUsable() {
        // Depends on this controller's own initialized flag, which the constructor leaves false.
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        this.getExecutor().checkOnWorkerThread();
        // Example: a false result recorded at 5000 ms elapsed is returned unchanged for a call at
        // 5800 ms, but a call at 6100 ms runs the full check again.
        if (this.networkAvailable != null && this.networkCheckTime != 0) {
            if (this.networkAvailable) {
                return this.networkAvailable;
            }
            clock.getClass();
            if (Math.abs(SystemClock.elapsedRealtime() - this.networkCheckTime) <= 1000) {
                return this.networkAvailable;
            }
        }
        clock.getClass();
        this.networkCheckTime = SystemClock.elapsedRealtime();
        // Usable requires both permissions plus one of these: app ops enabled, a config override,
        // or the context passing both the eligibility and the support check.
        this.networkAvailable = this.getUtils().hasPermission("android.permission.INTERNET") && this.getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE") && (AppOpsFactory.create(this.appContext).isEnabled() || this.configDelegate.isConfigOverride() || ExposureParamsUtil.isContextEligible(this.appContext) && ExposureParamsUtil.isContextSupported(this.appContext));
        // A positive result must also pass the package check: the connection state's package name
        // must match its resolved package, or else the resolved package must be non-empty.
        if (this.networkAvailable) {
            ExposureParamsUtil utils = getUtils();
            String packageName = this.getConnectionState().getPackageName();
            ConnectionState state = this.getConnectionState();
            state.load();
            boolean hasPackageName = utils.matchesPackage(packageName, state.resolvedPackage);
            if (!hasPackageName) {
                ConnectionState connectionState2 = this.getConnectionState();
                connectionState2.load();
                if (!TextUtils.isEmpty(connectionState2.resolvedPackage)) {
                    hasPackageName = true;
                } else {
                    hasPackageName = false;
                }
            }
            this.networkAvailable = hasPackageName;
        }
        return this.networkAvailable;
    }

    /**
     * Called by ManagedComponent.initialize and markInitialized each time a component finishes
     * initializing.
     */
    public final void incrementPendingCount() {
        this.pendingCount.incrementAndGet();
    }

    @Override
    @Pure
    public final Context getContext() {
        return this.appContext;
    }

    @Override
    @Pure
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    @Pure
    public final AppMetadata getAppMetadata() {
        return this.sharedState;
    }

    @Override
    @Pure
    public final TaskExecutor getExecutor() {
        // This getter requires an initialized executor, so any call before executor.initialize()
        // in the constructor throws.
        MeasurementController.requireInitialized(this.taskRunner);
        return this.taskRunner;
    }

    @Override
    @Pure
    public final TaggedLogger getLogger() {
        MeasurementController.requireInitialized(this.logger);
        return this.logger;
    }

    @Pure
    public final PreferencesStore getEventComponent() {
        // Only existence is checked here; PreferencesStore's own getters run ensureInitialized
        // first.
        PreferencesStore eventComponent = this.eventComponent;
        if (eventComponent == null) {
            throw new IllegalStateException("Component not created");
        }
        return eventComponent;
    }

    @Pure
    public final AdExposureTracker getEventStore() {
        AdExposureTracker eventStore = this.eventStore;
        if (eventStore == null) {
            throw new IllegalStateException("Component not created");
        }
        return eventStore;
    }

    @Pure
    public final MeasurementHelper getHelper() {
        MeasurementController.requireInitializedUnit(this.helper);
        return this.helper;
    }

    @Pure
    public final ApiClientBase getConfigDelegate() {
        return this.configDelegate;
    }

    @Pure
    public final MainThreadHelper getEventQueue() {
        MeasurementController.requireInitializedUnit(this.eventQueue);
        return this.eventQueue;
    }

    @Pure
    public final AppMeasurementService getNetworkClient() {
        // networkClient and helper are not assigned in the constructor, so these getters throw
        // until something else sets them.
        MeasurementController.requireInitializedUnit(this.networkClient);
        return this.networkClient;
    }

    @Pure
    public final ScreenTracker getScheduler() {
        MeasurementController.requireInitializedUnit(this.scheduler);
        return this.scheduler;
    }

    @Pure
    public final AnalyticsController getActivityCallbacks() {
        MeasurementController.requireInitializedUnit(this.activityCallbacks);
        return this.activityCallbacks;
    }

    @Pure
    public final ExposureParamsUtil getUtils() {
        ExposureParamsUtil appUtils = this.appUtils;
        if (appUtils == null) {
            throw new IllegalStateException("Component not created");
        }
        return appUtils;
    }

    @Pure
    public final TimeZoneInfo getCrashReporter() {
        MeasurementController.requireInitialized(this.crashReporter);
        return this.crashReporter;
    }

    @Pure
    public final ConnectionState getConnectionState() {
        MeasurementController.requireInitializedUnit(this.connectionState);
        return this.connectionState;
    }

    @Pure
    public final EventLogFormatter getFormatter() {
        return this.formatter;
    }
}
