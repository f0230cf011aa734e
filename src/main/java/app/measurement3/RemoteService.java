/*
 * Forwards an activity's save-state callback to the measurement service. execute passes the
 * wrapped activity, the request that receives the bundle and the task's start time, and onFinish
 * delivers a null bundle to that same request.
 */
package app.measurement3;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.connection2.Preconditions;

/** Asks the measurement service for the state to save with an activity. */
public final class RemoteService extends TimedTask {
    public final Activity activity;
    public final ApiRequest result;

    public RemoteService(ActivityLifecycleListener lifecycleListener, Activity activity, ApiRequest result) {
        super(lifecycleListener.listener, true);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = owner.appInstanceId;
        // Fails here if no service has been loaded yet, instead of calling through a null
        // reference.
        Preconditions.checkNotNullReference(service);
        service.onActivitySaveInstanceState(ObjectWrapper.wrap(activity), result, startElapsedTime);
    }

    @Override
    public final void onFinish() {
        result.deliverBundle(null);
    }
}
