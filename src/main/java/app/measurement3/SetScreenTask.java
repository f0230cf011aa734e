/*
 * Runs as a TimedTask that reports the current screen to the measurement service, passing the
 * Activity, screen name, screen class and the task's startWallTime.
 */
package app.measurement3;

import android.app.Activity;
import android.os.RemoteException;

import app.connection2.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SetScreenTask extends TimedTask {
    public final AnalyticsCore bridge;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = bridge.appInstanceId;
        Preconditions.checkNotNullReference(service);
        // The service call takes an IObjectWrapper rather than the Activity itself.
        IObjectWrapper wrappedActivity = ObjectWrapper.wrap(activity);
        service.setCurrentScreen(wrappedActivity, screenName, screenClass, startWallTime);
    }

    public SetScreenTask(AnalyticsCore bridge, Activity activity, String screenName, String screenClass) {
        super(bridge, true);
        this.bridge = bridge;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
