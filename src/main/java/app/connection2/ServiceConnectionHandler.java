/*
 * Handles the messages of ConnectionManager2's handler, locking owner.connections just as
 * bindService does. Message 0 tears down a ConnectionManager with no listeners left, and message 1
 * reports a disconnect for a manager still in state 3. In both cases msg.obj must be the
 * ComponentKey used as the map key.
 */
package app.connection2;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

public final class ServiceConnectionHandler implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {

            case 0:
                synchronized (owner.connections) {
                    ComponentKey componentKey = (ComponentKey) msg.obj;
                    ConnectionManager connectionManager = (ConnectionManager) owner.connections.get(componentKey);
                    // A missing manager makes this a no-op. A manager that has gained a listener
                    // since the message was posted is left alone.
                    if (connectionManager != null && connectionManager.listeners.isEmpty()) {
                        if (connectionManager.bound) {
                            // Pending what-1 messages for this manager's request are cancelled
                            // first, so no disconnect report follows the unbind.
                            connectionManager.connectionContext.handler.removeMessages(1, connectionManager.request);
                            ConnectionManager2 manager2 = connectionManager.connectionContext;
                            manager2.connectionTracker.unbindService(manager2.appContext, connectionManager);
                            connectionManager.bound = false;
                            connectionManager.connectionState = 2;
                        }
                        // The entry is removed whether or not it was bound, so the next
                        // bindService creates a new manager.
                        owner.connections.remove(componentKey);
                    }
                }
                return true;

            case 1:
                synchronized (owner.connections) {
                    ComponentKey componentKey = (ComponentKey) msg.obj;
                    ConnectionManager connectionManager = (ConnectionManager) owner.connections.get(componentKey);
                    if (connectionManager != null && connectionManager.connectionState == 3) {
                        String.valueOf(componentKey);
                        new Exception();
                        ComponentName componentName = connectionManager.componentName;
                        if (componentName == null) {
                            componentName = null;
                        }
                        // With no stored component name, a placeholder is built from the key's
                        // package with class name unknown. A null package throws
                        // NullPointerException.
                        if (componentName == null) {
                            String packageName = componentKey.packageName;
                            Preconditions.checkNotNullReference(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        connectionManager.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                // Returning false lets the Handler process other codes itself.
                return false;
        }
    }

    public final ConnectionManager2 owner;

    public ServiceConnectionHandler(ConnectionManager2 connectionManager2) {
        owner = connectionManager2;
    }
}
