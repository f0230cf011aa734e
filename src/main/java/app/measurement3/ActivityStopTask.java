/*
 * Forwards an activity-stopped event to the service held by the lifecycle listener's owner, run as
 * a TimedTask built from that owner. At execute time the service reference is checked, the
 * activity is wrapped in an IObjectWrapper, and the call carries the inherited startElapsedTime
 * field as its timestamp.
 */
package app.measurement3;

import app.connection2.Preconditions;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStopTask extends TimedTask {
    public final Activity activity;
    public final ActivityLifecycleListener owner2;

    public ActivityStopTask(ActivityLifecycleListener lifecycleListener, Activity activity) {
        // The owner's listener becomes the task's TimedTask owner; the lifecycle listener itself
        // is kept so execute can reach the same service reference.
        super(lifecycleListener.listener, true);
        this.owner2 = lifecycleListener;
        this.activity = activity;
    }

    @Override // app.measurement3.TimedTask
    public final void execute() throws RemoteException {
        ServiceConfigKey ServiceConfigKey = this.owner2.listener.appInstanceId;
        // Guards against a missing service reference before any remote call is made.
        Preconditions.checkNotNullReference(ServiceConfigKey);
        Activity activity = this.activity;
        com.google.android.gms.dynamic.IObjectWrapper wrappedActivity = com.google.android.gms.dynamic.ObjectWrapper.wrap(activity);
        ServiceConfigKey.onActivityStopped(wrappedActivity, startElapsedTime);
    }
}
