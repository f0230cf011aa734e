package api.client.internal;

/** Hands a lost connection (with its cause) to the ApiRequest on the manager's thread. */
public final class ServiceConnectionListener implements Runnable {
    public final ApiRequest<?> request;
    public final int cause;

    public ServiceConnectionListener(ApiRequest<?> request, int cause) {
        this.request = request;
        this.cause = cause;
    }

    @Override
    public final void run() {
        request.onConnectionLost(cause);
    }
}
