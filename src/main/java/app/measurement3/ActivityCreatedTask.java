/*
 * Forwards an activity-created event to the service held in the owner's appInstanceId. It passes
 * the activity wrapped in an ObjectWrapper, its saved state and the task's startElapsedTime.
 */
package app.measurement3;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.connection2.Preconditions;

/** Tells the measurement service that an activity was created, with its saved state. */
public final class ActivityCreatedTask extends TimedTask {
    public final Bundle savedState;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleListener lifecycleListener, Bundle savedState, Activity activity) {
        super(lifecycleListener.listener, true);
        this.savedState = savedState;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = owner.appInstanceId;
        // Stops here if the owner holds no service yet, before any call is made on it.
        Preconditions.checkNotNullReference(service);
        service.onActivityCreated(ObjectWrapper.wrap(activity), savedState, startElapsedTime);
    }
}
