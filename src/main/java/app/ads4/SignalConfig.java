package app.ads4;

import java.util.concurrent.Executor;

/**
 * What a request to the remote signal service runs with (SignalServiceFactory builds it): the
 * executor the results are handed on, the executor the fetch runs on and the connection task.
 */
public final class SignalConfig {
    public final Executor callbackExecutor;
    public final Executor fetchExecutor;
    public final SignalConnectionTask connection;

    public SignalConfig(Executor callbackExecutor, Executor fetchExecutor, SignalConnectionTask connection) {
        this.callbackExecutor = callbackExecutor;
        this.fetchExecutor = fetchExecutor;
        this.connection = connection;
    }
}
