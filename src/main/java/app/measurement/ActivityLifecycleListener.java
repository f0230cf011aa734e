package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Follows the app's activities for the screen tracker: the screen an activity shows is kept
 * across its saved state and made current when it resumes; a pause goes to both trackers, and a
 * resume restarts the shown ad units' exposure.
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsController controller;

    public ActivityLifecycleListener(AnalyticsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.controller.controller.getScheduler().saveScreenState(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    /**
     * Makes the activity's screen current and posts the resume to the session tracker's worker and to
     * the ad exposure tracker (the shown ad units' exposure starts again at the resume).
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        ScreenTracker tracker = this.controller.controller.getScheduler();
        tracker.setCurrentScreen(activity, tracker.getScreenForActivity(activity), false);
        MeasurementController controller = this.controller.controller;
        long time = SystemClock.elapsedRealtime();
        controller.getExecutor().execute(new ActivityResumedRunnable(controller.getEventQueue(), time));
        controller.getExecutor().execute(new DelayedTaskRunnable(controller.getEventStore(), time));
    }

    /**
     * Posts the pause to the worker for the screen tracker (kind 0: logs the ad exposures, clears
     * the current screen) and the session tracker (kind 1: the delayed backgrounded mark).
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        MeasurementController controller = this.controller.controller;
        long time = SystemClock.elapsedRealtime();
        controller.getExecutor().execute(new ActivityPauseTask(controller.getScheduler(), time, 0));
        controller.getExecutor().execute(new ActivityPauseTask(controller.getEventQueue(), time, 1));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /** Saves the activity's screen under the key saveScreenState reads back. */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ScreenTracker tracker = this.controller.controller.getScheduler();
        if (!this.controller.controller.configDelegate.isEnabled() || outState == null) {
            return;
        }
        EventParams screen = (EventParams) tracker.activityScreens.get(activity);
        if (screen == null) {
            return;
        }
        Bundle state = new Bundle();
        state.putLong("id", screen.timestamp);
        state.putString("name", screen.name);
        state.putString("referrer_name", screen.origin);
        outState.putBundle("com.google.app_measurement.screen_service", state);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.controller.controller.getScheduler().activityScreens.remove(activity);
    }
}
