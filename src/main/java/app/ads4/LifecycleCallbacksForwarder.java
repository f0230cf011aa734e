/*
 * Passes Android's activity-lifecycle callbacks on to a ViewVisibilityTracker. Each of the seven
 * callbacks hands its arguments on unchanged to the tracker method of the same name, with no
 * filtering, ordering or state of its own. The Application is kept alongside the tracker.
 */
package app.ads4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity-lifecycle listener a ViewVisibilityTracker registers on its Application: each
 * callback is handed on to the tracker, which re-checks its view's visibility.
 */
public final class LifecycleCallbacksForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * The Application is stored but not read by any method here.
     */
    public final Application application;
    public final ViewVisibilityTracker tracker;

    /**
     * The constructor only stores its arguments; registering the forwarder with the Application
     * happens elsewhere.
     */
    public LifecycleCallbacksForwarder(Application application, ViewVisibilityTracker tracker) {
        this.application = application;
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The saved-state Bundle, which may be null, reaches the tracker untouched.
        tracker.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        tracker.onActivityStarted(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        tracker.onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pauses and stops reach the tracker as soon as Android reports them, so it can react when
        // a view may no longer be on screen.
        tracker.onActivityPaused(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        tracker.onActivityStopped(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState goes through as the same object, so anything the tracker writes into it is
        // saved with the activity.
        tracker.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destruction is forwarded like every other event; the forwarder stays registered after
        // it.
        tracker.onActivityDestroyed(activity);
    }
}
