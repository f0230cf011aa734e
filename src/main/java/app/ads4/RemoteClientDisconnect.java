package app.ads4;

import android.os.Binder;

/**
 * Runs once a remote client's future is done (StreamFetchTask adds it after starting the
 * connection): the client served its one request, so it is disconnected and the queued binder
 * commands are sent, as DispatchTask2's kind 1 and CacheServiceConnector.disconnect do for theirs.
 */
public final class RemoteClientDisconnect implements Runnable {
    public final RemoteClientBase task;

    public RemoteClientDisconnect(RemoteClientBase task) {
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (task.lock) {
            if (task.client.isConnected() || task.client.isConnecting()) {
                task.client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}
