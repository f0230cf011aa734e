/*
 * Tracks one service binding for a ComponentKey and fans connect and disconnect events out to the
 * registered ServiceConnection listeners. bind starts the binding and posts a delayed message 1
 * tagged with the request. Either connection callback removes that message, so it fires only if
 * neither callback arrives in time. connectionState is 1 when connected, 2 when disconnected or
 * failed, and 3 while binding. Callback updates hold the shared connections lock.
 */
package app.connection2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import tracking.BindingTracker;

public final class ConnectionManager implements ServiceConnection, ApiCall {
    public final ConnectionManager2 connectionContext;
    public final ComponentKey request;
    /**
     * Maps keys to the ServiceConnection listeners that receive each connect and disconnect event.
     */
    public final HashMap listeners;
    public int connectionState;
    public boolean bound;
    public ComponentName componentName;
    @Nullable
    public IBinder binder;
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Taking the owner's connections lock keeps the binder, state and listener fan-out
        // consistent with other users of that map.
        synchronized (this.connectionContext.connections) {
            // Cancels the pending message posted by bind, so it does not fire after a connection
            // arrives.
            this.connectionContext.handler.removeMessages(1, this.request);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.connectionContext.connections) {
            this.connectionContext.handler.removeMessages(1, this.request);
            this.binder = null;
            // The component name is kept even though the binder is cleared.
            this.componentName = componentName;
            Iterator<ServiceConnection> it = this.listeners.values().iterator();
            while (it.hasNext()) {
                it.next().onServiceDisconnected(componentName);
            }
            this.connectionState = 2;
        }
    }

    public ConnectionManager(ConnectionManager2 connectionManager2, ComponentKey clientConfig) {
        this.connectionContext = connectionManager2;
        this.request = clientConfig;
        this.listeners = new HashMap();
        // A new manager starts in the disconnected state, 2.
        this.connectionState = 2;
    }

    /**
     * Sets the state to 3 and binds through the tracker. On success it schedules message 1 after
     * retryDelayMillis. On failure the state returns to 2 and the connection is unbound.
     */
    public final void bind(String str, @Nullable Executor executor) {
        this.connectionState = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API level 31 and later, the current VM policy is relaxed to permit unsafe intent
        // launches for the bind call. The original policy is restored in the finally block.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ConnectionManager2 connectionManagerVar = this.connectionContext;
            BindingTracker connectionTracker = connectionManagerVar.connectionTracker;
            Context context = connectionManagerVar.appContext;
            this.bound = connectionTracker.bindService(context, str, this.request.getStartFlags(context), this, this.request.bindFlags, executor);
            if (this.bound) {
                Message obtainMessage = this.connectionContext.handler.obtainMessage(1, this.request);
                this.connectionContext.handler.sendMessageDelayed(obtainMessage, this.connectionContext.retryDelayMillis);
                return;
            }
            this.connectionState = 2;
            try {
                ConnectionManager2 connectionManagerVar2 = this.connectionContext;
                // Unbinding a connection that was never bound can throw IllegalArgumentException,
                // which is ignored here.
                connectionManagerVar2.connectionTracker.unbindService(connectionManagerVar2.appContext, this);
            } catch (IllegalArgumentException e) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
