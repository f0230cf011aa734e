package api.client.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.ConnectionResult;

/**
 * The callbacks of a CompositeApiClient's anonymous (no sign-in) client: its outcome is kept as anonResult and the
 * two outcomes are combined. A suspension first suspends the other client too when it is
 * connected; the suspension that ends it is reported to the owner.
 */
public final class AnonymousCallbacks implements ConnectionCallbacks {
    public final CompositeApiClient owner;

    public AnonymousCallbacks(CompositeApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        CompositeApiClient owner = this.owner;
        owner.lock.lock();
        try {
            if (connectionHint != null) {
                if (owner.extras == null) {
                    owner.extras = connectionHint;
                } else {
                    owner.extras.putAll(connectionHint);
                }
            }
            owner.anonResult = ConnectionResult.DEFAULT_RESULT;
            CompositeApiClient.handleSuccess(owner);
        } finally {
            owner.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        CompositeApiClient owner = this.owner;
        owner.lock.lock();
        try {
            owner.anonResult = result;
            CompositeApiClient.handleSuccess(owner);
        } finally {
            owner.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        CompositeApiClient owner = this.owner;
        owner.lock.lock();
        try {
            ConnectionResult other = owner.authResult;
            if (owner.pending || other == null || !other.isSuccess()) {
                owner.pending = false;
                CompositeApiClient.handleSuspended(owner, cause);
            } else {
                owner.pending = true;
                owner.authClient.onConnectionSuspended(cause);
            }
        } finally {
            owner.lock.unlock();
        }
    }
}
