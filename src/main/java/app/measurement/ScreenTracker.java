/*
 * Tracks which screen is current and logs screen-view events when it changes. Main-thread calls
 * build EventParams and keep per-activity entries in activityScreens. setCurrentScreen then posts
 * a ConditionalEventTask carrying the new and last screens to the executor. On the worker thread,
 * sendScreenView logs the _vs event, updates currentScreen and appScreen, and hands the screen to
 * the network client.
 */
package app.measurement;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.GuardedBy;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.concurrent.ConcurrentHashMap;

import app.connection2.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTracker extends BaseTracker {
    /**
     * Last screen handled with timedOut set; getCurrentScreen(true) falls back to it when
     * currentScreen is null.
     */
    public EventParams appScreen;

    @GuardedBy("activityLock")
    public boolean resumed;
    public EventParams currentScreen;
    public volatile EventParams forcedScreen;
    public volatile EventParams previousScreen;

    @GuardedBy("activityLock")
    public Activity currentActivity;

    @GuardedBy("activityLock")
    public volatile boolean started;
    /**
     * Most recent screen passed to setCurrentScreen; previousScreen holds the one before it.
     */
    public volatile EventParams newScreen;
    public final Object lock = new Object();
    /**
     * Maps each Activity to its EventParams; entries come from saveScreenState or are created on
     * demand by getScreenForActivity.
     */
    public final ConcurrentHashMap activityScreens = new ConcurrentHashMap();

    public ScreenTracker(MeasurementController measurementController) {
        super(measurementController);
    }

    @WorkerThread
    public final void sendScreenView(EventParams screen, EventParams lastScreen, long time, boolean endSession, Bundle bundle) {
        checkInitialized();
        // A screen view is logged only when the screen differs from the last one.
        boolean changed = lastScreen == null || lastScreen.timestamp != screen.timestamp
                || !Intrinsics.areEqual(lastScreen.origin, screen.origin)
                || !Intrinsics.areEqual(lastScreen.name, screen.name);
        // Engagement time is added, and the session ended, only when a current screen already
        // exists.
        boolean endCurrent = endSession && this.currentScreen != null;
        if (changed) {
            Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
            ExposureParamsUtil.putScreenParams(screen, params, true);
            // The previous screen's name, origin and timestamp are sent as _pn, _pc and _pi, so
            // each view points to the one before.
            if (lastScreen != null) {
                String name = lastScreen.name;
                if (name != null) {
                    params.putString("_pn", name);
                }
                String origin = lastScreen.origin;
                if (origin != null) {
                    params.putString("_pc", origin);
                }
                params.putLong("_pi", lastScreen.timestamp);
            }
            if (endCurrent) {
                EngagementState sessionState = this.controller.getEventQueue().eventHelper;
                // With time 5000 and lastEventTime 3000, 2000 is added; lastEventTime moves to
                // time even when the gap is not positive.
                long engagementTime = time - sessionState.lastEventTime;
                sessionState.lastEventTime = time;
                if (engagementTime > 0) {
                    this.controller.getUtils().addEngagementTime(params, engagementTime);
                }
            }
            if (!this.controller.configDelegate.isEnabled()) {
                params.putLong("_mst", 1L);
            }
            // Screens with timedOut set are logged as app and, when timeToLive is nonzero, at that
            // time. All others are logged as auto at the current wall-clock time.
            String eventOrigin = true != screen.timedOut ? "auto" : "app";
            this.controller.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            long eventTime;
            if (!screen.timedOut || (eventTime = screen.timeToLive) == 0L) {
                eventTime = currentTimeMillis;
            }
            this.controller.getActivityCallbacks().logEvent(eventTime, params, eventOrigin, "_vs");
        }
        if (endCurrent) {
            endSessionIfNeeded(this.currentScreen, true, time);
        }
        // Replaced even when no event was logged, so a repeated screen still becomes the stored
        // object.
        this.currentScreen = screen;
        if (screen.timedOut) {
            this.appScreen = screen;
        }
        AppMeasurementService networkClient = this.controller.getNetworkClient();
        networkClient.refresh();
        networkClient.checkInitialized();
        networkClient.runOnExecutor(new ScreenRunnable(networkClient, screen, 1));
    }

    @WorkerThread
    public final void endSessionIfNeeded(EventParams eventParams, boolean force, long time) {
        AdExposureTracker eventStore = this.controller.getEventStore();
        this.controller.clock.getClass();
        eventStore.logAllExposures(SystemClock.elapsedRealtime());
        // Exposures are flushed first; the screen is marked inactive only if the engagement update
        // returns true.
        boolean active = eventParams != null && eventParams.active;
        if (this.controller.getEventQueue().eventHelper.update(time, active, force) && eventParams != null) {
            eventParams.active = false;
        }
    }

    @WorkerThread
    public final EventParams getCurrentScreen(boolean fallBackToAppScreen) {
        checkOnWorkerThread();
        checkInitialized();
        if (!fallBackToAppScreen) {
            return this.currentScreen;
        }
        EventParams eventParams = this.currentScreen;
        return eventParams != null ? eventParams : this.appScreen;
    }

    public final String screenNameOf(Class cls) {
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        // Keeps the last dot-separated segment, capped at 100 characters, so a.b.MainActivity
        // gives MainActivity. A null canonical name, as for anonymous or local classes, gives
        // Activity.
        String[] parts = canonicalName.split("\\.");
        String name = parts.length > 0 ? parts[parts.length - 1] : "";
        if (name.length() > 100) {
            name = name.substring(0, 100);
        }
        return name;
    }

    @MainThread
    public final void saveScreenState(Activity activity, Bundle bundle) {
        if (!this.controller.configDelegate.isEnabled()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        // Saved values become the activity's entry: name fills name, referrer_name fills origin,
        // and id fills timestamp.
        BaseBundle screenState = bundle.getBundle("com.google.app_measurement.screen_service");
        if (screenState == null) {
            return;
        }
        EventParams eventParams = new EventParams(screenState.getString("name"), screenState.getString("referrer_name"), screenState.getLong("id"));
        this.activityScreens.put(activity, eventParams);
    }

    @MainThread
    public final EventParams getScreenForActivity(@NonNull Activity activity) {
        Preconditions.checkNotNullReference(activity);
        EventParams eventParams = (EventParams) this.activityScreens.get(activity);
        if (eventParams == null) {
            String screenName = screenNameOf(activity.getClass());
            eventParams = new EventParams(null, screenName, this.controller.getUtils().generateId());
            this.activityScreens.put(activity, eventParams);
        }
        // When forcedScreen is set it overrides the per-activity entry, but that entry is still
        // created and stored.
        return this.forcedScreen != null ? this.forcedScreen : eventParams;
    }

    @MainThread
    public final void setCurrentScreen(Activity activity, EventParams eventParams, boolean endSession) {
        EventParams screen;
        // Read before newScreen is replaced, so the task receives the screen being superseded;
        // before any newScreen exists, previousScreen is used.
        EventParams lastScreen = this.newScreen == null ? this.previousScreen : this.newScreen;
        if (eventParams.origin == null) {
            // A screen without an origin takes the activity's class name as origin; with a null
            // activity the origin stays null.
            String screenName = activity != null ? screenNameOf(activity.getClass()) : null;
            screen = new EventParams(eventParams.name, screenName, eventParams.timestamp, eventParams.timedOut, eventParams.timeToLive);
        } else {
            screen = eventParams;
        }
        this.previousScreen = this.newScreen;
        this.newScreen = screen;
        this.controller.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is taken here on the main thread, so the task carries the time the
        // screen was set rather than the time it runs.
        this.controller.getExecutor().post(new ConditionalEventTask(this, screen, lastScreen, elapsedRealtime, endSession));
    }

    @Override
    public final boolean shouldSkipInit() {
        return false;
    }
}
