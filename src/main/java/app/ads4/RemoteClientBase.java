package app.ads4;

import android.os.Binder;
import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Locale;

/**
 * Base of the clients that ask the remote ad-request service for a result (RemoteAdRequestTask,
 * RemoteUrlClientTask). The result, or the failure, is delivered through {@link #future}; a
 * connection or request is started at most once, guarded by {@link #lock} and
 * {@link #connectRequested}.
 */
public abstract class RemoteClientBase
        implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final Object lock = new Object();
    /** The result the service streams back (an InputStream), or why there is none. */
    public final TaskFuture future = new TaskFuture();
    /** Set, under the lock, by the first caller that starts the connection. */
    public boolean connectRequested;
    /**
     * Set, under the lock, by the first createRequest (CallbackAdapter2, KeccakAdapter) that starts
     * the connection; later calls share {@link #future}. connectRequested is the other flag: set by
     * the first onConnected, which sends the request.
     */
    public boolean connecting;
    /** The request sent once connected; only the first caller's request is kept. */
    public ParcelableRequest pendingRequest;
    public ConnectionClient client;

    @Override
    public abstract void onConnected(Bundle bundle);

    /** A dropped connection ends the request, as SignalConnectionTask.onConnectionSuspended does. */
    @Override
    public void onConnectionSuspended(int cause) {
        String message =
                String.format(Locale.US, "Remote ad service connection suspended, cause: %d.", cause);
        Logger3.debug(message);
        future.setException(new ProtocolException(message));
    }

    /**
     * Run once the request's future is done (the listener KeccakAdapter and CallbackAdapter2 add:
     * TaskRunnable2 kind 3, TaskRunnable4's default kind; StreamFetchTask's RemoteClientDisconnect): the client
     * served its one request, so it is disconnected and the queued binder commands are sent.
     */
    public final void disconnect() {
        synchronized (lock) {
            if (client.isConnected() || client.isConnecting()) {
                client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}
