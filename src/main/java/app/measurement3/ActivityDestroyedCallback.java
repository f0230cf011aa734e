/*
 * Reports an activity's destruction to the measurement service held by the listener's core. The
 * constructor keeps the listener and the activity, and execute wraps the activity and forwards it
 * with the task's start elapsed time from TimedTask.
 */
package app.measurement3;

import android.app.Activity;
import android.os.RemoteException;
import app.connection2.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityDestroyedCallback extends TimedTask {
    public final Activity activity;
    public final ActivityLifecycleListener holder;

    public ActivityDestroyedCallback(ActivityLifecycleListener flagRegistrar, Activity activity2) {
        super(flagRegistrar.listener, true);
        this.holder = flagRegistrar;
        this.activity = activity2;
    }

    @Override // app.measurement3.TimedTask
    public final void execute() throws RemoteException {
        ServiceConfigKey service = this.holder.listener.appInstanceId;
        // The connection stays null when InitializeTask could not load the service, so it is
        // checked here before the remote call.
        Preconditions.checkNotNullReference(service);
        service.onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.startElapsedTime);
    }
}
