/*
 * Keeps one active signal module for producing ad signals. getInstance builds the service and its
 * collaborators once, picking optional parts by flag values read through zzba.zzc(), then loads
 * the module already on disk through initialize and may queue a background update through
 * refreshIfStale. Module files come from PcamRepository or ModuleFileManager, chosen by the
 * PCAM_MODULE_ENABLED flag. SignalHolderCache holds the activated RemoteAdProxy, and every signal
 * and touch method reads it under the cache's lock. runModuleUpdate fetches a config, installs and
 * activates a module that differs from the current one, and always clears updating and releases
 * initLatch.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.internal.client.zzba;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Loads the locally stored signal module, refreshes it in the background when it is stale, and
 * produces ad signals through it.
 */
public final class AdSignalService implements AdSignalProvider2 {

    public final Context appContext;
    public final VersionInfo2 versionInfo;
    public final ModuleFileManager fileManager;
    public final PcamRepository pcamRepository;
    public final SignalHolderCache signalHolderCache;
    public final SignalParams signalParams;
    public final Executor executor;
    /**
     * Platform type from PlatformTypes. Only values 3, 5, 6 and 7 let loadCurrentModule return a
     * module and let refreshIfStale schedule updates, since both test clientType - 1 against 2, 4,
     * 5 and 6.
     */
    public final int clientType;

    /**
     * Seconds since the epoch of the last install that produced a loadable module. It is 0 until
     * then, so the first refreshIfStale passes its one-hour time check.
     */
    @VisibleForTesting
    public volatile long lastRefreshTime;

    /**
     * Null when its flag was off in getInstance. When present and enabled, each generate call
     * stamps its lastAccessTime.
     */
    @Nullable public final AdvertisingIdProvider idProvider;
    /**
     * Null unless the timing-tracker flag was on in getInstance. The generate methods touch it
     * only when that flag reads true at call time.
     */
    @Nullable public final TaskParams timingTracker;

    /**
     * Guards the scheduling steps in refreshIfStale, so that together with updating at most one
     * ModuleRefreshTask is queued at a time.
     */
    public final Object lock;
    /**
     * Has a count of one. initialize releases it after a successful activation, and
     * runModuleUpdate releases it whatever the outcome; later countDown calls have no effect.
     */
    public final CountDownLatch initLatch;
    /**
     * Set true once SignalHolderCache accepts a FileGroup; nothing in this class sets it back to
     * false.
     */
    public volatile boolean loaded;
    /**
     * Passed to the module installs in runModuleUpdate. It is built from 1 and the same EventType
     * that getInstance also gives to SignalHolderCache.
     */
    public final CallbackAdapter3 throttle;
    /**
     * True while a scheduled update runs, so refreshIfStale schedules no second one; it is read
     * once without the lock and again under it.
     */
    public volatile boolean updating;

    /** Singleton instance; null until {@link #getInstance} has run. */
    @Nullable public static AdSignalService instance;

    /**
     * Stores the collaborators as given; getInstance is the path that builds them. Nothing is
     * loaded until initialize runs.
     */
    @VisibleForTesting
    public AdSignalService(
            @NonNull Context appContext,
            @NonNull VersionInfo2 versionInfo,
            @NonNull ModuleFileManager fileManager,
            @NonNull PcamRepository pcamRepository,
            @NonNull SignalHolderCache signalHolderCache,
            @NonNull SignalParams signalParams,
            @NonNull ExecutorService executor,
            @NonNull EventType eventType,
            int clientType,
            @Nullable AdvertisingIdProvider idProvider,
            @Nullable TaskParams timingTracker) {
        this.lastRefreshTime = 0L;
        this.lock = new Object();
        this.loaded = false;
        this.appContext = appContext;
        this.versionInfo = versionInfo;
        this.fileManager = fileManager;
        this.pcamRepository = pcamRepository;
        this.signalHolderCache = signalHolderCache;
        this.signalParams = signalParams;
        this.executor = executor;
        this.clientType = clientType;
        this.idProvider = idProvider;
        this.timingTracker = timingTracker;
        this.loaded = false;
        this.initLatch = new CountDownLatch(1);
        this.throttle = new CallbackAdapter3(1, eventType);
    }

    /**
     * Returns (and initializes, if necessary) the singleton instance of the {@link
     * AdSignalService}.
     *
     * <p>This method does not block until a module update has finished.
     */
    @Deprecated
    public static synchronized AdSignalService getInstance(
            @NonNull String sdkVersion,
            @NonNull Context applicationContext,
            @NonNull ExecutorService executor,
            boolean crossProcessAccess,
            boolean lazyInit) {
        // Only the first call builds the service; later calls return the same instance and ignore
        // their arguments. The static synchronized lock keeps two concurrent first calls from
        // building two instances.
        if (instance == null) {
            byte setFlags = (byte) ((byte) 1 | 2);
            if (sdkVersion == null) {
                throw new NullPointerException("Null clientVersion");
            }
            setFlags = (byte) (setFlags | 1);
            if (setFlags != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" shouldGetAdvertisingId");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" isGooglePlayServicesAvailable");
                }
                throw new IllegalStateException(
                        "Missing required properties:".concat(missing.toString()));
            }
            // The options carry the SDK version and the cross-process flag, with a fixed third
            // argument of true, and reach both ModuleLoader and SignalParams.
            AdShield2Options options =
                    new AdShield2Options(sdkVersion, crossProcessAccess, true);

            VersionInfo2 versionInfo =
                    VersionInfo2.create(
                            applicationContext,
                            executor,
                            lazyInit);

            // Each optional collaborator below stays null when its flag reads false. The
            // connectivity monitor also needs a non-null context.
            ConnectivityMonitor connectivityMonitor = null;
            if ((boolean) zzba.zzc().getFlagValue(
                    AdsUtil.CONNECTIVITY_MONITOR_ENABLED)) {
                if (applicationContext != null) {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) applicationContext
                                    .getSystemService(Context.CONNECTIVITY_SERVICE);
                    connectivityMonitor =
                            new ConnectivityMonitor(connectivityManager);
                }
            }

            AdvertisingIdProvider advertisingIdProvider = null;
            if ((boolean) zzba.zzc().getFlagValue(
                    AdsUtil.ID_PROVIDER_ENABLED)) {
                advertisingIdProvider =
                        new AdvertisingIdProvider(
                                applicationContext, executor, AdvertisingIdProvider.packageNames);
            }

            TaskParams timingTracker = null;
            if ((boolean) zzba.zzc().getFlagValue(
                    AdsUtil.TIMING_TRACKER_ENABLED)) {
                timingTracker = new TaskParams();
            }

            ModuleLoader moduleLoader =
                    ModuleLoader.create(
                            applicationContext,
                            executor,
                            versionInfo,
                            options);

            ContextInfoProvider contextInfoProvider =
                    new ContextInfoProvider(applicationContext);
            ViewVisibilityTracker visibilityTracker =
                    new ViewVisibilityTracker(
                            applicationContext, contextInfoProvider);

            // The same SignalParams object is handed to SignalHolderCache and kept in this
            // service, where trackView updates its visibility tracker.
            SignalParams signalParams =
                    new SignalParams(
                            options,
                            moduleLoader,
                            visibilityTracker,
                            contextInfoProvider,
                            connectivityMonitor,
                            advertisingIdProvider,
                            timingTracker);

            // The platform type is passed to ModuleFileManager and PcamRepository and later gates
            // whether any module is loaded.
            int clientType =
                    PlatformTypes.getPlatformType(applicationContext, versionInfo);
            EventType eventType =
                    new EventType();
            ModuleFileManager fileManager =
                    new ModuleFileManager(applicationContext, clientType);

            ModuleSourceConfig moduleSourceConfig =
                    new ModuleSourceConfig(versionInfo);
            // PcamRepository gets the PCAM_ENABLED flag, which is separate from
            // PCAM_MODULE_ENABLED; loadCurrentModule and runModuleUpdate read the latter to pick
            // this repository over fileManager.
            PcamRepository pcamRepository =
                    new PcamRepository(
                            applicationContext,
                            clientType,
                            moduleSourceConfig,
                            (boolean) zzba.zzc().getFlagValue(
                                    AdsUtil.PCAM_ENABLED));

            SignalHolderCache signalHolderCache =
                    new SignalHolderCache(
                            applicationContext, signalParams, versionInfo, eventType);

            instance =
                    new AdSignalService(
                            applicationContext,
                            versionInfo,
                            fileManager,
                            pcamRepository,
                            signalHolderCache,
                            signalParams,
                            executor,
                            eventType,
                            clientType,
                            advertisingIdProvider,
                            timingTracker);

            // initialize loads and activates the module on disk synchronously, while
            // refreshIfStale only queues work on the executor. The first caller may therefore get
            // an instance serving the old module or none.
            instance.initialize();
            instance.refreshIfStale();
        }
        return instance;
    }

    /** Loads the locally stored module and activates it. */
    public final synchronized void initialize() {
        // The method is synchronized, so concurrent initialize calls on this instance run one
        // after another.
        long startTime = System.currentTimeMillis();
        FileGroup fileGroup = loadCurrentModule();
        // With no module on disk, only the elapsed time is logged under 4013 and initLatch stays
        // closed for runModuleUpdate to release. When activate returns false, nothing is logged
        // and the latch also stays closed.
        if (fileGroup != null) {
            if (signalHolderCache.activate(fileGroup)) {
                loaded = true;
                initLatch.countDown();
            }
        } else {
            versionInfo.logTiming(
                    4013, System.currentTimeMillis() - startTime);
        }
    }

    /** Schedules a module update when the last refresh or the active module is older than an hour. */
    public final void refreshIfStale() {
        if (updating) {
            return;
        }

        // The volatile fast path above avoids the lock in the common case; updating is checked
        // again under it.
        synchronized (lock) {
            if (updating) {
                return;
            }

            // Both sides are in seconds, since lastRefreshTime is stored as millis / 1000. For
            // example, a refresh at 10000 blocks new updates until now reaches 13600.
            long now = System.currentTimeMillis() / 1000;
            long staleWindow = 3600L;
            if (now - lastRefreshTime < staleWindow) {
                return;
            }

            // The current holder is read under the cache's own lock while this service's lock is
            // held, so the lock order here is lock, then cache.lock.
            SignalHolderCache cache = this.signalHolderCache;
            FileGroup fileGroup;
            synchronized (cache.lock) {
                RemoteAdProxy holder = cache.signalHolder;
                if (holder != null) {
                    fileGroup = (FileGroup) holder.fileGroup;
                } else {
                    fileGroup = null;
                }
            }
            // The module counts as due when none is active, or when its owner's getConfig value
            // lies less than an hour after now in seconds. For example, getConfig 5000 at now 2000
            // gives 3000, which is under 3600, so it refreshes.
            boolean needsRefresh =
                    fileGroup == null
                            || fileGroup.owner.getConfig()
                            - System.currentTimeMillis() / 1000
                            < staleWindow;

            int clientType = this.clientType;
            // Same platform test as loadCurrentModule: clientType 3, 5, 6 or 7 pass (for example 3
            // - 1 = 2). Other types never schedule an update.
            boolean eligible =
                    clientType - 1 == 2
                            || clientType - 1 == 4
                            || clientType - 1 == 5
                            || clientType - 1 == 6;

            if (!needsRefresh || !eligible) {
                return;
            }
            // Set under the lock before execute, so a racing caller sees it in either check.
            // runModuleUpdate clears it in its finally block.
            updating = true;
            executor.execute(new ModuleRefreshTask(this));
        }
    }

    /*
     * Load the file group on demand.
     */
    public final FileGroup loadCurrentModule() {
        // True here means the platform may load a module. For any other clientType the method
        // returns null without touching storage.
        boolean excluded =
                clientType - 1 == 2
                        || clientType - 1 == 4
                        || clientType - 1 == 5
                        || clientType - 1 == 6;

        if (!excluded) {
            return null;
        }

        // PCAM_MODULE_ENABLED picks the storage: PcamRepository under its static LOCK, or
        // fileManager with no lock. Both ask for module 1.
        if ((boolean) zzba.zzc().getFlagValue(
                AdsUtil.PCAM_MODULE_ENABLED)) {
            PcamRepository repository = pcamRepository;
            long startTime = System.currentTimeMillis();
            synchronized (PcamRepository.LOCK) {
                ModuleDescriptor module = repository.getModule(1);
                if (module == null) {
                    // A missing module logs 4022 with the start time and returns null, which
                    // initialize and runModuleUpdate treat as no module.
                    repository.logEvent(4022, startTime);
                    return null;
                }
                File moduleDir = repository.getModuleDir(module.getName());
                // pcam.jar is preferred and pcam is the fallback name. The fallback and the pcbc
                // and pcopt files are not checked for existence here.
                File dex = new File(moduleDir, "pcam.jar");
                if (!dex.exists()) {
                    dex = new File(moduleDir, "pcam");
                }
                File odex = new File(moduleDir, "pcbc");
                File resource = new File(moduleDir, "pcopt");
                // 5016 is logged on success. FileGroup takes the module, dex, odex and resource in
                // that order.
                repository.logEvent(5016, startTime);
                return new FileGroup(module, dex, odex, resource);
            }
        } else {
            ModuleFileManager fileManager = this.fileManager;
            ModuleDescriptor module = fileManager.getModule(1);
            if (module == null) {
                return null;
            }
            String moduleName = module.getName();
            // Uses the same file names and fallback as the repository branch, resolved through
            // ModuleFiles against the manager's directory.
            File dex = ModuleFiles.resolveFile(
                    moduleName, "pcam.jar", fileManager.getDirectory());
            if (!dex.exists()) {
                dex = ModuleFiles.resolveFile(
                        moduleName, "pcam", fileManager.getDirectory());
            }
            File resource = ModuleFiles.resolveFile(
                    moduleName, "pcopt", fileManager.getDirectory());
            File odex = ModuleFiles.resolveFile(
                    moduleName, "pcbc", fileManager.getDirectory());
            return new FileGroup(module, dex, odex, resource);
        }
    }

    @Override
    public final String generateSignalNoActivity(
            Context context, String adLabel, View pooledView) {
        // Same as generateSignal, with the act entry set to null.
        return generateSignal(context, adLabel, pooledView, null);
    }

    @Override
    public final String generateSignal(
            Context context, String adLabel, View pooledView, Activity pooledActivity) {
        // Marks the ID provider as recently used, only when it is present and enabled.
        if (idProvider != null && idProvider.enabled) {
            idProvider.lastAccessTime = System.currentTimeMillis();
        }
        if ((boolean) zzba.zzc().getFlagValue(
                AdsUtil.TIMING_TRACKER_ENABLED)) {
            TaskParams tracker =
                    timingTracker;
            // Shifts the previous call's uptime into prevUptime before stamping the new one, so
            // the tracker holds the last two generateSignal times.
            tracker.prevUptime = tracker.lastUptime;
            tracker.lastUptime = SystemClock.uptimeMillis();
        }

        // May queue a background update but does not wait for it, so this call uses whatever
        // holder is active now.
        refreshIfStale();

        SignalHolderCache cache = signalHolderCache;
        RemoteAdProxy proxy;
        // Only the reference is taken under the cache lock. The proxy itself is then locked, so
        // signal calls on the same proxy build and sign their maps one at a time.
        synchronized (cache.lock) {
            proxy = cache.signalHolder;
        }
        if (proxy != null) {
            long startTime = System.currentTimeMillis();
            String result;
            synchronized (proxy) {
                // The parameters come from the proxy's statsSink, not from this service's
                // signalParams field.
                SignalParams params =
                        (SignalParams) proxy.statsSink;
                HashMap signalParams = params.buildSignals();
                ViewVisibilityTracker visibilityTracker =
                        params.visibilityTracker;
                // When visibleSinceMillis is -2 or below and no view is tracked, the value is
                // pinned to -3 before being sent as lts.
                if (visibilityTracker.visibleSinceMillis <= -2L && visibilityTracker.getView() == null) {
                    visibilityTracker.visibleSinceMillis = -3L;
                }
                signalParams.put("lts", visibilityTracker.visibleSinceMillis);
                signalParams.put(
                        "f",
                        "c");
                signalParams.put("ctx", context);
                signalParams.put("cs", adLabel);
                // aid is sent as null; act is null when called through generateSignalNoActivity.
                signalParams.put("aid", null);
                signalParams.put("view", pooledView);
                signalParams.put("act", pooledActivity);
                byte[] signal = proxy.computeSignature(signalParams);
                result = RemoteAdProxy.encodeBytes(signal);
            }
            // Logging happens outside the proxy lock, with code 5000, the elapsed millis and the
            // encoded result.
            versionInfo.logSignal(
                    5000, System.currentTimeMillis() - startTime, null, result, null);
            return result;
        } else {
            // With no active holder, for example before any module is activated or on a platform
            // that loads none, the result is an empty string rather than null.
            return "";
        }
    }

    @Override
    public final void onDimensionsChanged(int pooledWidth, int pooledHeight, int bitFlags) {
    }

    @Override
    public final String generateQuerySignal(Context context) {
        if (idProvider != null && idProvider.enabled) {
            idProvider.lastAccessTime = System.currentTimeMillis();
        }
        if ((boolean) zzba.zzc().getFlagValue(
                AdsUtil.TIMING_TRACKER_ENABLED)) {
            TaskParams tracker =
                    timingTracker;
            // Uses separate query uptime fields, so query timings and ad signal timings do not
            // overwrite each other.
            tracker.prevQueryUptime = tracker.lastQueryUptime;
            tracker.lastQueryUptime = SystemClock.uptimeMillis();
        }

        refreshIfStale();

        SignalHolderCache cache = signalHolderCache;
        RemoteAdProxy proxy;
        synchronized (cache.lock) {
            proxy = cache.signalHolder;
        }
        if (proxy != null) {
            long startTime = System.currentTimeMillis();
            String result;
            synchronized (proxy) {
                SignalParams params =
                        (SignalParams) proxy.statsSink;
                // Builds from buildQuerySignals, marks f as q and adds only ctx and a null aid. No
                // view, activity, cs or lts is added.
                HashMap signalParams = params.buildQuerySignals();
                signalParams.put(
                        "f",
                        "q");
                signalParams.put("ctx", context);
                signalParams.put("aid", (Object) null);
                byte[] signal = proxy.computeSignature(signalParams);
                result = RemoteAdProxy.encodeBytes(signal);
            }
            // Logged under 5001, a code distinct from those of the other two generate methods.
            versionInfo.logSignal(
                    5001, System.currentTimeMillis() - startTime, null, result, null);
            return result;
        } else {
            return "";
        }
    }

    @Override
    public final String generateViewSignal(Context context, View pooledView, Activity pooledActivity) {
        if (idProvider != null && idProvider.enabled) {
            idProvider.lastAccessTime = System.currentTimeMillis();
        }

        if ((boolean) zzba.zzc().getFlagValue(
                AdsUtil.TIMING_TRACKER_ENABLED)) {
            // Instead of shifting uptime stamps, the tracker is handed the context and view
            // through its own generateViewSignal.
            timingTracker.generateViewSignal(context, pooledView);
        }

        refreshIfStale();

        SignalHolderCache cache = signalHolderCache;
        RemoteAdProxy proxy;
        synchronized (cache.lock) {
            proxy = cache.signalHolder;
        }
        if (proxy != null) {
            long startTime = System.currentTimeMillis();
            String result;
            synchronized (proxy) {
                SignalParams params =
                        (SignalParams) proxy.statsSink;
                // Uses buildSignals like generateSignal, but marks f as v and adds no lts or cs
                // entries.
                HashMap signalParams = params.buildSignals();
                signalParams.put(
                        "f",
                        "v");
                signalParams.put("ctx", context);
                signalParams.put("aid", (Object) null);
                signalParams.put("view", pooledView);
                signalParams.put("act", pooledActivity);
                byte[] signal = proxy.computeSignature(signalParams);
                result = RemoteAdProxy.encodeBytes(signal);
            }
            versionInfo.logSignal(
                    5002, System.currentTimeMillis() - startTime, null, result, null);
            return result;
        } else {
            return "";
        }
    }

    @Override
    public final void recordTouchEvent(MotionEvent event) {
        SignalHolderCache cache = signalHolderCache;
        RemoteAdProxy proxy;
        synchronized (cache.lock) {
            proxy = cache.signalHolder;
        }
        // Touches that arrive before any module is active are dropped.
        if (proxy != null) {
            try {
                proxy.handleTouch(event);
            } catch (
                    ErrorCodeException e) {
                // The proxy's ErrorCodeException is logged with its own code and -1 as the time,
                // and is not rethrown.
                versionInfo.logException(e.errorCode, -1L, e);
            }
        }
    }

    @Override
    public final void trackView(View view) {
        // Updates the tracker in this service's SignalParams. generateSignal reads
        // visibleSinceMillis from the tracker of the proxy's params.
        signalParams.visibilityTracker.setView(view);
    }

    /**
     * Fetches the module config, installs the module it describes when it differs from the current
     * one and activates it. Always releases {@link #initLatch}.
     */
    public static void runModuleUpdate(AdSignalService adSignalService) {
        long startTime = System.currentTimeMillis();
        String oldName = null;
        String oldVersion = null;
        // The current module's name and version go into the fetch; both are null when nothing is
        // loaded.
        FileGroup oldFileGroup = adSignalService.loadCurrentModule();
        if (oldFileGroup != null) {
            oldName = oldFileGroup.owner.getName();
            oldVersion = oldFileGroup.owner.getVersion();
        }

        try {
            ParcelableBytes response =
                    ModuleFetcher.fetch(
                            adSignalService.appContext,
                            adSignalService.clientType,
                            oldName,
                            oldVersion,
                            adSignalService.versionInfo);
            byte[] configBytes = response.data;
            // An empty or missing payload logs 5009 and leaves the current module in place.
            if (configBytes == null || configBytes.length == 0) {
                adSignalService.versionInfo.logTiming(5009, System.currentTimeMillis() - startTime);
                return;
            }

            ProtoConfig config;
            try {
                config = ProtoConfig.parseFrom(
                        ProtoBytes.copyFrom(0, configBytes.length, configBytes), ProtoRegistry.DEFAULT);
            } catch (NullPointerException e) {
                adSignalService.versionInfo.logTiming(
                        2030, System.currentTimeMillis() - startTime);
                return;
            }

            // A config that lacks a name, a version or secondary key bytes is rejected with 5010.
            if (config.getConfig().getName().isEmpty()
                    || config.getConfig().getVersion().isEmpty()
                    || config.getSecondaryKey().toByteArray().length == 0) {
                adSignalService.versionInfo.logTiming(
                        5010, System.currentTimeMillis() - startTime);
                return;
            }

            // Re-reads the active module rather than reusing oldFileGroup. Only a different name
            // or version leads to an install; a match also logs 5010.
            FileGroup activeGroup = adSignalService.loadCurrentModule();
            boolean needsInstall =
                    activeGroup == null
                            || !config.getConfig().getName().equals(activeGroup.owner.getName())
                            || !config.getConfig().getVersion().equals(activeGroup.owner.getVersion());
            if (!needsInstall) {
                adSignalService.versionInfo.logTiming(
                        5010, System.currentTimeMillis() - startTime);
                return;
            }

            CallbackAdapter3 callback = adSignalService.throttle;
            boolean installed = false;
            if ((boolean) zzba.zzc().getFlagValue(
                    AdsUtil.PCAM_MODULE_ENABLED)) {
                // Under PCAM_MODULE_ENABLED, the response flags choose the install call: 3
                // installs directly and 4 installs with the throttle callback. Any other value
                // leaves installed false, so 4009 is logged.
                int flags = response.flags;
                if (flags == 3) {
                    installed = adSignalService.pcamRepository.install(config);
                } else if (flags == 4) {
                    installed = adSignalService.pcamRepository.installWithCallback(config, callback);
                }
            } else {
                installed = adSignalService.fileManager.install(config, callback);
            }

            if (!installed) {
                adSignalService.versionInfo.logTiming(
                        4009, System.currentTimeMillis() - startTime);
                return;
            }

            // The new module is loaded and activated, and lastRefreshTime advances whenever it
            // loads, even if activate returns false. The early returns above leave lastRefreshTime
            // unchanged, so a later refreshIfStale can pass its time check again.
            FileGroup newFileGroup = adSignalService.loadCurrentModule();
            if (newFileGroup != null) {
                if (adSignalService.signalHolderCache.activate(newFileGroup)) {
                    adSignalService.loaded = true;
                }
                adSignalService.lastRefreshTime = System.currentTimeMillis() / 1000L;
            }
        } catch (InvalidProtocolException e) {
            adSignalService.versionInfo.logException(
                    4002, System.currentTimeMillis() - startTime, e);
        } finally {
            // Runs on every exit, including early returns and uncaught exceptions. Waiters on
            // initLatch are released even when no module came in, and clearing updating lets
            // refreshIfStale schedule the next update.
            adSignalService.initLatch.countDown();
            adSignalService.updating = false;
        }
    }
}
