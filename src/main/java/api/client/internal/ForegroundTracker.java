/*
 * Tracks whether the app has moved to the background using activity lifecycle and memory-trim
 * callbacks on one shared instance. Creating or resuming an activity clears inBackground, and a
 * trim at level 20 sets it; compareAndSet makes only a real change of state notify the
 * BackgroundListeners. The listener list and the registered flag are guarded by the instance's own
 * monitor, which callers lock when registering.
 */
package api.client.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Built once in the static initializer; the same object is the monitor guarding listeners and
     * registered.
     */
    public static final ForegroundTracker instance;

    static {
        ForegroundTracker tracker = new ForegroundTracker();
        instance = tracker;
    }

    /**
     * Set by a level-20 trim and cleared by the next activity creation or resume.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Set on every transition callback; GoogleApiManager uses getAndSet on it so the process
     * importance probe runs at most once.
     */
    public final AtomicBoolean hasActivity = new AtomicBoolean();
    @GuardedBy("sInstance")
    public final ArrayList listeners = new ArrayList();
    @GuardedBy("sInstance")
    public boolean registered = false;

    public interface BackgroundListener {
        void onBackgroundStateChanged(boolean isBackground);
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Only a true-to-false change notifies, so repeated creates or resumes while already in
        // the foreground send nothing.
        boolean wasInBackground = this.inBackground.compareAndSet(true, false);
        this.hasActivity.set(true);

        if (wasInBackground) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        boolean wasInBackground = this.inBackground.compareAndSet(true, false);
        this.hasActivity.set(true);

        if (wasInBackground) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {

    }

    @Override
    public final void onLowMemory() {

    }

    @Override
    public final void onTrimMemory(int level) {
        // Other trim levels are ignored, and a second level-20 trim while already in the
        // background fails the compareAndSet and notifies no one.
        if (level == 20 && this.inBackground.compareAndSet(false, true)) {
            this.hasActivity.set(true);
            notifyListeners(true);
        }
    }

    public final void notifyListeners(boolean isInBackground) {
        // Holding the instance monitor keeps the list from changing mid-loop, since additions are
        // made under the same monitor.
        synchronized (instance) {
            ArrayList<BackgroundListener> listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                BackgroundListener backgroundListener = listeners.get(i);
                backgroundListener.onBackgroundStateChanged(isInBackground);
            }
        }
    }
}
