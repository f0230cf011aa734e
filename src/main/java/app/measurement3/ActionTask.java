/*
 * Runs one deferred action on the app instance id object held by an AnalyticsCore, passing it the
 * stored bundle, the callback and the task's start wall time. When the task finishes, onFinish
 * hands the same callback a null bundle.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.RemoteException;

import app.connection2.Preconditions;

public final class ActionTask extends TimedTask
{
    public final Bundle bundle;
    public final AnalyticsCore wrapper;
    public final ApiRequest callback;

    @Override
    public final void execute() throws RemoteException {
        final ServiceConfigKey app_instance_id = this.wrapper.appInstanceId;
        Preconditions.checkNotNullReference(app_instance_id);
        app_instance_id.performAction(this.bundle, this.callback, this.startWallTime);
    }
    
    public ActionTask(AnalyticsCore wrapper, Bundle bundle, ApiRequest callback) {
        super(wrapper, true);
        this.wrapper = wrapper;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        this.callback.deliverBundle((Bundle)null);
    }
}
