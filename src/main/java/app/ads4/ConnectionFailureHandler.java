package app.ads4;

import androidx.annotation.NonNull;

import app.connection2.ApiConnection;
import app.dialog.ConnectionOutcome;

public final class ConnectionFailureHandler implements ApiConnection.ConnectionFailureListener {
    public final ConnectionOwner owner;
    public final TrackedFuture callback;

    public ConnectionFailureHandler(ConnectionOwner owner, ConnectionFuture callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionOutcome result) {
        // Fails the future under the owner's lock. result is not inspected, so every failure gives
        // the same message.
        synchronized(this.owner.lock) {
            this.callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
