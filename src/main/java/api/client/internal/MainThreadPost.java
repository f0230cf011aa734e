package api.client.internal;

import app.dialog.ConnectionResult;
import signin.SignInResponse;

/**
 * A sign-in response, handled on the connector's thread: a failed one is handed to the session's
 * listener; either way the sign-in client is then disconnected.
 */
public final class MainThreadPost implements Runnable {
    public final ClientConnector connector;
    public final SignInResponse response;

    public MainThreadPost(ClientConnector connector, SignInResponse response) {
        this.connector = connector;
        this.response = response;
    }

    @Override
    public final void run() {
        ConnectionResult result = response.account;
        if (result != null && !result.isSuccess()) {
            connector.sessionState.failSignIn(result);
        }
        connector.client.disconnect();
    }
}
