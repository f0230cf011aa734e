/*
 * Relays connection callbacks for one API key to the ServiceBindingListener in helper. helper must
 * be assigned before the client connects, because each callback checks it for null first and fails
 * with the message shown.
 */
package api.client.internal;

import app.connection2.Preconditions;
import app.dialog.ConnectionResult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClientCallbacks2 implements ClientCallbacks, ResultCallback {

    /**
     * Passed with allowSignIn to reportServiceBinding, so the listener can tell which API and
     * sign-in setting a binding result belongs to.
     */
    public final com.google.android.gms.common.api.fK<?> key;
    public final boolean allowSignIn;
    @Nullable
    public ServiceBindingListener helper;

    public ClientCallbacks2(
            com.google.android.gms.common.api.fK<?> key,
            boolean allowSignIn) {
        this.key = key;
        this.allowSignIn = allowSignIn;
    }

    @Override
    public final void onResult(@NonNull ConnectionResult result) {
        Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.reportServiceBinding(result, key, allowSignIn);
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // The Bundle is handed on unchanged, including null.
        Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onConnectionSuspended(i);
    }
}
