package api.client.internal;

/**
 * Only stores the connection; no listener behaviour is defined here.
 */
public final class ConnectionStatusListener
implements GmsUtils.BaseClient.ClientListener {

    public final ApiRequest request;

    public ConnectionStatusListener(ApiRequest connection) {
        this.request = connection;
    }
}
