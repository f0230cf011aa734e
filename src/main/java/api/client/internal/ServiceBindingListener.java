/*
 * Adds one callback reporting a ConnectionResult for a given API together with a boolean flag.
 */
package api.client.internal;

import com.google.android.gms.common.api.fK;

import app.dialog.ConnectionResult;

public interface ServiceBindingListener extends ClientCallbacks {
    void reportServiceBinding(ConnectionResult connectionResult, fK<?> api, boolean isConnected);
}
