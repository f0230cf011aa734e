package api.client.internal;

/** Resumes an ApiRequest whose client has connected, on the manager's thread. */
public final class ConnectedRunnable implements Runnable {
    public final ApiRequest<?> request;
    public final int kind;

    public ConnectedRunnable(ApiRequest<?> request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        request.resume();
    }
}
