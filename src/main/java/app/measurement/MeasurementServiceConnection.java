package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * AppMeasurementService's connection to the measurement service. Nothing binds it in this app (the
 * service lives in Google Play services, see AppMeasurementService); its callbacks hand the service
 * over on the worker through ServiceConnectionTask and ServiceDisconnectRunnable.
 */
public final class MeasurementServiceConnection implements ServiceConnection {
    public final AppMeasurementService client;
    /** A bind is in progress: the client's tasks wait in its queue until the service is installed. */
    public volatile boolean connecting;

    public MeasurementServiceConnection(AppMeasurementService client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // Only a service in this process hands over a binder that is the interface itself; there
        // is no proxy for a remote binder.
        if (!(binder instanceof RemoteServiceInterface)) {
            this.connecting = false;
            this.client.controller.getLogger().errorLogger.log("Service connected with a binder that is not the measurement service");
            return;
        }
        this.client.controller.getExecutor().execute(new ServiceConnectionTask(this, (RemoteServiceInterface) binder, 0));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.controller.getLogger().verboseLogger.log("Service disconnected");
        this.client.controller.getExecutor().execute(new ServiceDisconnectRunnable(this, name));
    }
}
