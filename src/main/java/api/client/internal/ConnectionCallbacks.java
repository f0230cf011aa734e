/*
 * Receives the three connection outcomes: success with an optional hint bundle, suspension with a
 * cause code, and failure with a connection result.
 */
package api.client.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.ConnectionResult;

/**
 * Callback interface for connection events.
 */
public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result);

    void onConnected(@Nullable Bundle connectionHint);
}
