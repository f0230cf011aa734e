/*
 * Fails the given future with a RuntimeException when a Google Play services client reports a
 * connection failure. This is done under the owner's lock, so it cannot interleave with other code
 * synchronized on that lock.
 */
package app.ads4;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailureHandler implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ConnectionHolder owner;
    public final TrackedFuture callback;

    public ConnectionFailureHandler(ConnectionHolder owner, TrackedFuture callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        synchronized(this.owner.lock) {
            this.callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
