package api.client.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.ConnectionResult;

/**
 * The callbacks of one of a CompositeApiClient's two clients (anonymous or signed-in): its outcome is kept as that
 * side's result and the two outcomes are combined. A suspension first suspends the other client too when it is
 * connected; the suspension that ends it is reported to the owner.
 */
public abstract class PairedClientCallbacks implements ConnectionCallbacks {
    public final CompositeApiClient owner;
    private final boolean anonymous;

    PairedClientCallbacks(CompositeApiClient owner, boolean anonymous) {
        this.owner = owner;
        this.anonymous = anonymous;
    }

    private void setResult(ConnectionResult result) {
        if (anonymous) {
            owner.anonResult = result;
        } else {
            owner.authResult = result;
        }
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
            setResult(ConnectionResult.DEFAULT_RESULT);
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
            setResult(result);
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
            ConnectionResult other = anonymous ? owner.authResult : owner.anonResult;
            if (owner.pending || other == null || !other.isSuccess()) {
                owner.pending = false;
                CompositeApiClient.handleSuspended(owner, cause);
            } else {
                owner.pending = true;
                (anonymous ? owner.authClient : owner.anonClient).onConnectionSuspended(cause);
            }
        } finally {
            owner.lock.unlock();
        }
    }
}
