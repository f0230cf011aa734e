/*
 * Forwards an activity-started event to the service held in the owner's appInstanceId, with the
 * wrapped activity and the task's startElapsedTime.
 */
package app.measurement3;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.connection2.Preconditions;

/** Tells the measurement service that an activity was started. */
public final class ActivityStartedTask extends TimedTask {
    public final Activity activity;

    public ActivityStartedTask(ActivityLifecycleListener lifecycleListener, Activity activity) {
        super(lifecycleListener.listener, true);
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = owner.appInstanceId;
        // Stops here if no service is held, before calling it.
        Preconditions.checkNotNullReference(service);
        service.onActivityStarted(ObjectWrapper.wrap(activity), startElapsedTime);
    }
}
