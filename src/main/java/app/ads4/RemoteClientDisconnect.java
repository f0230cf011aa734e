package app.ads4;

/**
 * Runs once a remote client's future is done (StreamFetchTask adds it after starting the
 * connection): the client served its one request, so it is disconnected and the queued binder
 * commands are sent, as DispatchTask2's kind 1 and CacheServiceConnector.disconnect do for theirs.
 * StreamFetchTask's SignalRunnable is in no file; it does what TaskRunnable2 kind 3 and TaskRunnable4's
 * default kind do for KeccakAdapter and CallbackAdapter2: RemoteClientBase.disconnect().
 */
public final class RemoteClientDisconnect implements Runnable {
    public final RemoteClientBase task;

    public RemoteClientDisconnect(RemoteClientBase task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.disconnect();
    }
}
