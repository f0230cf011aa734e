package api.client.internal;

/**
 * Only stores the connection; no listener behaviour is defined here.
 */
public final class ConnectionStatusListener
implements GmsUtils.BaseClient.ClientListener {

    public final GoogleApiConnection request;

    public ConnectionStatusListener(GoogleApiConnection connection) {
        this.request = connection;
    }
}
