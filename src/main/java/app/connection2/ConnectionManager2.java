/*
 * Shares service bindings per ComponentKey: bindService reuses or creates a ConnectionManager in
 * the connections map and registers the caller's GmsServiceConnection on it. Teardown and
 * disconnect messages are processed by ServiceConnectionHandler on the given looper. That handler
 * locks the same map, so changes from both sides are serialised.
 */
package app.connection2;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import ipc.binder.CallbackHandler;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import tracking.BindingTracker;

public final class ConnectionManager2 extends ApiClientBase {

    /**
     * Maps each ComponentKey to its ConnectionManager; all shown access synchronises on this map
     * itself.
     */
    @GuardedBy("connectionStatus")
    public final HashMap connections = new HashMap();
    public final Context appContext;
    public volatile CallbackHandler handler;
    public final BindingTracker connectionTracker;
    public final long bindTimeoutMillis;
    public final long retryDelayMillis;

    @Override
    public final boolean bindService(ComponentKey componentKey, GmsServiceConnection gmsServiceConnection, String s, @Nullable Executor executor) {
        boolean flag = true;
        synchronized (connections) {
            ConnectionManager connectionManager = (ConnectionManager) connections.get(componentKey);
            if (connectionManager == null) {
                connectionManager = new ConnectionManager(this, componentKey);
                connectionManager.listeners.put(gmsServiceConnection, gmsServiceConnection);
                connectionManager.bind(s, executor);
                connections.put(componentKey, connectionManager);
            } else {
                // Cancels a pending what-0 message for this key, which would otherwise unbind and
                // drop the manager once it had no listeners.
                handler.removeMessages(0, componentKey);
                if (connectionManager.listeners.containsKey(gmsServiceConnection)) {
                    throw new IllegalStateException((new StringBuilder("Trying to bind a GmsServiceConnection that was already connected before.  config=")).append(componentKey.toString()).toString());
                }
                connectionManager.listeners.put(gmsServiceConnection, gmsServiceConnection);
                // In state 1 the new listener is told the current component and binder at once,
                // and in state 2 a new bind starts. Any other state only registers the listener.
                switch (connectionManager.connectionState) {
                    case 1: // '\001'
                        gmsServiceConnection.onServiceConnected(connectionManager.componentName, connectionManager.binder);
                        break;

                    case 2: // '\002'
                        connectionManager.bind(s, executor);
                        break;
                }
            }
            flag = connectionManager.bound;
        }
        return flag;
    }

    public ConnectionManager2(Context context, Looper looper) {
        ServiceConnectionHandler serviceConnectionHandler = new ServiceConnectionHandler(this);
        appContext = context.getApplicationContext();
        handler = new CallbackHandler(looper, serviceConnectionHandler);
        connectionTracker = BindingTracker.getInstance();
        bindTimeoutMillis = 5000L;
        // 0x493e0 is 300000.
        retryDelayMillis = 0x493e0L;
    }
}
