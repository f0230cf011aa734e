package app.connection2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import api.client.internal.ClientCallbacks;

/**
 * Forwards both connection events unchanged to the wrapped callbacks; the Bundle may be null.
 */
public final class ConnectionCallbackAdapter implements ApiConnection.ConnectionListener {
    public final ClientCallbacks delegate;

    public ConnectionCallbackAdapter(ClientCallbacks callbacks) {
        this.delegate = callbacks;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        this.delegate.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.delegate.onConnectionSuspended(i);
    }
}
