/*
 * Adapts a ConnectionCallbacks to ApiConnection.ConnectionListener, passing the bundle and the
 * suspension cause straight through unchanged.
 */
package app.connection2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public final class ConnectionCallbackAdapter implements ApiConnection.ConnectionListener {
    public final ConnectionCallbacks delegate;

    public ConnectionCallbackAdapter(ConnectionCallbacks callbacks) {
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
