/*
 * Forwards an activity-paused event to the service held in the owner's appInstanceId, with the
 * wrapped activity and the task's startElapsedTime.
 */
package app.measurement3;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.connection2.Preconditions;

/** Tells the measurement service that an activity was paused. */
public final class ActivityPausedTask extends TimedTask {
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleListener lifecycleListener, Activity activity) {
        super(lifecycleListener.listener, true);
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = owner.appInstanceId;
        // Stops here if no service is held, before calling it.
        Preconditions.checkNotNullReference(service);
        service.onActivityPaused(ObjectWrapper.wrap(activity), startElapsedTime);
    }
}
