package api.client.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;

import app.dialog.ConnectionResult;

/**
 * The connected state of an ApiClientImpl: calls run on their API's client. A suspension or a
 * disconnect sends the client back to the disconnected state.
 */
public final class ConnectionCoordinator implements ClientState {
    public final ApiClientImpl manager;

    public ConnectionCoordinator(ApiClientImpl manager) {
        this.manager = manager;
    }

    /** Nothing to set up: ConnectingState2 installs this state once every client is connected. */
    @Override
    public final void begin() {
    }

    @Override
    public final void connect() {
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
    }

    @Override
    public final void onConnectionFailure(ConnectionResult result, fK<?> api, boolean b) {
    }

    /** A client lost its service: back to the disconnected state, then the owner is told. */
    @Override
    public final void onConnectionSuspended(int cause) {
        this.manager.restart();
        this.manager.callbacks.onConnectionSuspended(cause);
    }

    /** Leaves the connected state; the recorded results may then be dropped. */
    @Override
    public final boolean disconnect() {
        this.manager.restart();
        return true;
    }

    /** Runs the call on its client; a client that is not connected fails it (status 17). */
    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T call) {
        fK.qH client = this.manager.clientMap.get(call.clientKey);
        if (client != null && client.isConnected()) {
            call.run(client);
        } else {
            call.break_(new Status(17));
        }
        return call;
    }
}
