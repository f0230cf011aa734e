/*
 * On a connection failure, clears the connector's service and client references while holding the
 * connector's lock. It then wakes every thread waiting on that lock, so those threads can observe
 * the null service.
 */
package app.ads4;

import androidx.annotation.NonNull;

public final class ConsentCallback implements com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener {
    public final CacheServiceConnector connector;

    public ConsentCallback(CacheServiceConnector cacheServiceConnector) {
        this.connector = cacheServiceConnector;
    }

    @Override // app.connection2.ApiConnection.Callbacks.ConnectionCallback
    public final void onConnectionFailed(@NonNull com.google.android.gms.common.ConnectionResult connectionResult) {
        synchronized (this.connector.lock) {
            CacheServiceConnector cacheServiceConnector = this.connector;
            cacheServiceConnector.service = null;
            if (cacheServiceConnector.client != null) {
                this.connector.client = null;
            }
            // Called inside the synchronized block, as Object.notifyAll requires.
            this.connector.lock.notifyAll();
        }
    }
}
