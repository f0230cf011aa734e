package api.client.internal;

import app.dialog.ConnectionResult;

/**
 * The binding outcome of a client, handled on the manager's thread: success marks the session as
 * signed in, a failure goes to the API's connection (when one is still registered).
 */
public final class FailSignInRunnable implements Runnable {
    public final SessionHolder session;
    public final ConnectionResult result;

    public FailSignInRunnable(SessionHolder session, ConnectionResult result) {
        this.session = session;
        this.result = result;
    }

    @Override
    public final void run() {
        ApiRequest<?> connection = (ApiRequest<?>) session.connectionManager.clients.get(session.key);
        if (connection == null) {
            return;
        }
        if (result.isSuccess()) {
            session.signedIn = true;
            return;
        }
        connection.handleConnectionFailure(result, null);
    }
}
