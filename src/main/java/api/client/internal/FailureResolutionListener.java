package api.client.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;

import app.dialog.ConnectionResult;

/**
 * Forwards a connection failure to the resolver with the client id given at construction. This
 * constructor always leaves delegate null.
 */
public final class FailureResolutionListener implements GoogleApiClient.Ax {
    public final ConnectionResolver connectionManager;
    public final int clientId;
    public final GoogleApiClient client;
    @Nullable
    public final GoogleApiClient.Ax delegate;

    @Override
    public final void default_(@NonNull ConnectionResult connectionResult) {
        // The message is built but not logged.
        "beginFailureResolution for ".concat(String.valueOf(connectionResult));
        ConnectionResolver resolver = this.connectionManager;
        resolver.resolve(connectionResult, this.clientId);
    }

    public FailureResolutionListener(ConnectionResolver connectionManager, int clientId, ClientHub client) {
        this.connectionManager = connectionManager;
        this.clientId = clientId;
        this.client = client;
        this.delegate = null;
    }
}
