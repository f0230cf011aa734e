package app.measurement3;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStopTask extends TimedTask {
    public final Activity activity;
    public final ActivityLifecycleListener owner2;

    public ActivityStopTask(ActivityLifecycleListener lifecycleListener, Activity activity) {
        super(lifecycleListener.listener, true);
        this.owner2 = lifecycleListener;
        this.activity = activity;
    }

    @Override // app.measurement3.TimedTask
    public final void execute() throws RemoteException {
        ServiceConfigKey ServiceConfigKey = this.owner2.listener.connection;
        GmsUtils.Preconditions.checkNotNullReference(ServiceConfigKey);
        Activity activity = this.activity;
        wrapper.ObjectWrapper wrappedActivity = new wrapper.ObjectWrapper(activity);
        ServiceConfigKey.onActivityStopped(wrappedActivity, startElapsedTime);
    }
}
