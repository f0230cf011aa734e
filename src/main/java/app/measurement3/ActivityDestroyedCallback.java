package app.measurement3;

import android.app.Activity;
import android.os.RemoteException;
import app.connection2.GmsUtils;
import wrapper.ObjectWrapper;

public final class ActivityDestroyedCallback extends TimedTask {
    public final Activity activity;
    public final FlagRegistrar holder;

    public ActivityDestroyedCallback(FlagRegistrar flagRegistrar, Activity activity2) {
        this.holder = flagRegistrar;
        this.activity = activity2;
        super(flagRegistrar.listener, true);
    }

    @Override // app.measurement3.TimedTask
    public final void execute() throws RemoteException {
        ServiceConfigKey service = this.holder.listener.appInstanceId;
        GmsUtils.Preconditions.checkNotNullReference(service);
        service.onActivityDestroyed(new ObjectWrapper<>(this.activity), this.startElapsedTime);
    }
}
