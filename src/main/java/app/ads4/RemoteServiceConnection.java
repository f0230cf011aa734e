package app.ads4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * RemoteServiceManager's connection to its bound service. On connect the manager keeps the service's
 * binder, watches it for death and runs the requests that waited for the binding; on disconnect
 * DeathRecipientUnlinker drops the binder. Both run on the manager's handler thread. The manager is
 * given no interface class for the service, so the binder is held as it comes.
 */
public final class RemoteServiceConnection implements ServiceConnection {
    public final RemoteServiceManager manager;

    public RemoteServiceConnection(RemoteServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, final IBinder service) {
        this.manager.callback.info("onServiceConnected(" + name + ")");
        this.manager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                RemoteServiceManager state = manager;
                IInterface binder = () -> service;
                state.binder = binder;
                state.callback.log("linkToDeath");
                try {
                    service.linkToDeath(state.deathRecipient, 0);
                } catch (RemoteException e) {
                    state.callback.info("linkToDeath failed");
                }
                state.bound = false;
                ArrayList pending = new ArrayList(state.pendingRequests);
                state.pendingRequests.clear();
                for (Object request : pending) {
                    ((Runnable) request).run();
                }
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.manager.callback.info("onServiceDisconnected(" + name + ")");
        this.manager.getHandler().post(new DeathRecipientUnlinker(this));
    }
}
