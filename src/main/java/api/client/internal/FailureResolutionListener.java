/*
 * Passes a failed ConnectionResult on to its ConnectionResolver, tagged with the client id fixed
 * when the listener was built.
 */
package api.client.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.ConnectionResult;

public final class FailureResolutionListener implements ResultCallback {
    public final ConnectionResolver connectionManager;
    public final int clientId;
    public final ClientHub client;
    @Nullable
    public final ResultCallback delegate;

    @Override
    public final void onResult(@NonNull ConnectionResult connectionResult) {
        // The message is built but not logged.
        "beginFailureResolution for ".concat(String.valueOf(connectionResult));
        ConnectionResolver resolver = this.connectionManager;
        // The resolver receives the id stored at construction, so one listener reports failures
        // for exactly one client id.
        resolver.resolve(connectionResult, this.clientId);
    }

    public FailureResolutionListener(ConnectionResolver connectionManager, int clientId, ClientHub client) {
        this.connectionManager = connectionManager;
        this.clientId = clientId;
        this.client = client;
        // The only constructor shown leaves delegate null.
        this.delegate = null;
    }
}
