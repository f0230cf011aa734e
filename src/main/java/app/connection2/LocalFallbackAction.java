/*
 * Result task that, on failure, can move an ApiConnection into state 16 instead of reporting the
 * error.
 */
package app.connection2;

import android.os.Bundle;

import androidx.annotation.BinderThread;

import app.dialog.ConnectionResult;

public final class LocalFallbackAction extends PendingResultTask {
    public final ApiConnection connection;

    @BinderThread
    public LocalFallbackAction(ApiConnection baseGmsClient, int statusCode) {
        super(baseGmsClient, statusCode, (Bundle) null);
        this.connection = baseGmsClient;
    }

    @Override
    public final boolean tryFallback() {
        // Reports DEFAULT_RESULT and returns true, so deliver() with code 0 never produces the
        // code 8 result.
        this.connection.failureCallback.onResult(ConnectionResult.DEFAULT_RESULT);
        return true;
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        // Fallback needs both checks to pass; otherwise the result goes to failureCallback first
        // and then to onConnectionFailed.
        if (this.connection.enableLocalFallback() && ApiConnection.shouldTryFallback(this.connection)) {
            ApiConnection.setState(this.connection, 16);
            return;
        }
        this.connection.failureCallback.onResult(connectionResult);
        this.connection.onConnectionFailed(connectionResult);
    }
}
