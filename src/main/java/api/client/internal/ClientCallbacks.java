package api.client.internal;

import app.connection2.ApiConnection;

/**
 * Connection events of one API client: onConnected and onConnectionSuspended, as Play services'
 * own ConnectionCallbacks and as ApiConnection's listener.
 */
public interface ClientCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks,
        ApiConnection.ConnectionListener {
}
