package api.client.internal;

import androidx.annotation.NonNull;

import app.dialog.ConnectionResult;

/**
 * Resolves a failed connection of the client with the given id (FailureResolutionListener hands
 * each failure on to it).
 */
public interface ConnectionResolver {
    void resolve(@NonNull ConnectionResult result, int clientId);
}
