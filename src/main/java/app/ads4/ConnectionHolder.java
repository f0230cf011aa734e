package app.ads4;

import android.content.Context;
import android.os.Binder;

/**
 * Holds one connection to the remote ad cache service (ConnectionFactory creates it): the client,
 * whether the connected callback has started its work, and the lock every state change takes.
 */
public final class ConnectionHolder {
    public final Context context;
    public final Object lock = new Object();
    public boolean started;
    public CacheClient connection;

    public ConnectionHolder(Context context) {
        this.context = context;
    }

    /** Run when the connection's future is cancelled: the client is disconnected. */
    public static void onCancelled(ConnectionHolder holder) {
        synchronized (holder.lock) {
            if (holder.connection != null) {
                holder.connection.disconnect();
                // Sends the queued binder commands right after disconnecting.
                Binder.flushPendingCommands();
            }
        }
    }
}
