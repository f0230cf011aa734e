/*
 * Holds a lazily created, process-wide ConnectionManager2 and the unbind path for its service
 * connections. getInstance builds the singleton once, and unbindService works against that
 * instance's connections map, keyed by package, class, state value and external flag. Dropping the
 * last listener of a key does not unbind at once; it posts a delayed message to the manager's
 * handler.
 */
package app.connection2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class ApiClientBase {
    public static final Object instanceLock = new Object();
    @Nullable
    public static ConnectionManager2 instance;
    @Nullable
    public static HandlerThread handlerThread;

    public abstract boolean bindService(ComponentKey componentKey, GmsServiceConnection gmsServiceConnection, String component_key, @Nullable Executor executor);

    @NonNull
    public static ConnectionManager2 getInstance(@NonNull Context context) {
        // The check and the creation share instanceLock, so concurrent first callers all get the
        // same instance.
        synchronized (instanceLock) {
            if (instance == null) {
                // Only the application context and main looper are passed on, not the caller's own
                // context.
                Context applicationContext = context.getApplicationContext();
                Looper mainLooper = context.getMainLooper();
                ConnectionManager2 factoryImpl = new ConnectionManager2(applicationContext, mainLooper);
                instance = factoryImpl;
            }
        }
        return instance;
    }

    public final void unbindService(@NonNull String packageName, @NonNull String className, int baseGmsConnectionState, @NonNull GmsServiceConnection
            connection, boolean externalService) {
        final ComponentKey componentKey = new ComponentKey(packageName, baseGmsConnectionState, className, externalService);
        // Every concrete subclass is assumed to be ConnectionManager2; any other subclass fails
        // here with ClassCastException.
        ConnectionManager2 self = (ConnectionManager2) this;

        synchronized (self.connections) {
            ConnectionManager manager = (ConnectionManager) self.connections.get(componentKey);
            // An unknown key, or a connection never bound under that key, throws
            // IllegalStateException instead of being ignored.
            if (manager == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + componentKey.toString());
            } else if (!manager.listeners.containsKey(connection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + componentKey.toString());
            } else {
                manager.listeners.remove(connection);
                // the last listener is gone, so schedule the delayed unbind
                if (manager.listeners.isEmpty()) {
                    Handler handler = self.handler;
                    Message message = handler.obtainMessage(0, componentKey);

                    // The message has what 0 and the key as its object, and fires after
                    // bindTimeoutMillis.
                    self.handler.sendMessageDelayed(message, self.bindTimeoutMillis);
                }
            }
        }
    }
}
