/*
 * Forwards each activity lifecycle callback to the AnalyticsCore as a queued task that carries
 * this listener and the activity. The save-instance-state callback also waits for a bundle to come
 * back; the other callbacks just hand their task to execute and return.
 */
package app.measurement3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Listens for activity lifecycle events, queue lifecycle events task for the AnalyticsCore.
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public final AnalyticsCore listener;

    public ActivityLifecycleListener(AnalyticsCore listener) {
        this.listener = listener;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Blocks the calling thread for a bounded wait of 50 in awaitBundle. If no bundle comes
        // back, outState is left untouched; otherwise every entry of the returned bundle is copied
        // into it, overwriting keys with the same name.
        final ApiRequest pendingResult = new ApiRequest();
        listener.execute(new RemoteService(this, activity, pendingResult));
        Bundle savedState = pendingResult.awaitBundle(50L);

        if (savedState != null) {
            outState.putAll(savedState);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        listener.execute(new ActivityCreatedTask(this, savedInstanceState, activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.execute(new ActivityDestroyedCallback(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.execute(new ActivityPausedTask(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.execute(new ActivityResumedTask(this, activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.execute(new ActivityStartedTask(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.execute(new ActivityStopTask(this, activity));
    }
}
