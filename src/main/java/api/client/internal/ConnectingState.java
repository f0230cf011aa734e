package api.client.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;

import app.dialog.ConnectionResult;

import com.google.android.gms.common.api.fK;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectingState implements ClientState {
    @NotOnlyInitialized
    public final ApiClientImpl controller;

    @Override
    public final void connect() {
        ApiClientImpl client = this.controller;
        // The state swap runs under the controller's lock. Waiters on condition are signalled only
        // after the new state is installed.
        client.lock.lock();

        try {
            ApiClientImpl target = this.controller;
            // The next state shares the controller's settings, APIs, results, builder, lock and
            // context.
            ConnectingState2 nextState = new ConnectingState2(target, target.clientSettings, target.clientApis, target.connectionResults, target.clientBuilder, target.lock, target.context);
            target.state = nextState;
            target.state.begin();
            target.condition.signalAll();
        } finally {
            client.lock.unlock();
        }

    }

    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T call) {
        // In this state every call is refused with IllegalStateException.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void begin() {
        // Disconnects every client in the map, then resets the required keys to an empty set.
        for (fK.qH client : this.controller.clientMap.values()) {
            client.disconnect();
        }

        this.controller.clientOptions.scopes = Collections.emptySet();
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    /**
     * Connection events are ignored in this state.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
    }

    @Override
    public final void onConnectionFailure(ConnectionResult result, fK<?> api, boolean b) {
    }

    public ConnectingState(ApiClientImpl controller) {
        this.controller = controller;
    }
}
