package api.client.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;

import app.dialog.ConnectionResult;

import com.google.android.gms.common.api.fK;

/**
 * A state of an API client connection.
 */
public interface ClientState {

    /**
     * The connection hint is marked nullable, so implementations must handle a missing Bundle.
     */
    void onConnected(@Nullable Bundle connectionHint);

    void onConnectionSuspended(int cause);

    /**
     * Receives the failed ConnectionResult together with the fK<?> api it concerns and the flag b.
     */
    void onConnectionFailure(ConnectionResult result, fK<?> api, boolean b);

    /**
     * Each implementing state defines what its boolean result reports.
     */
    boolean disconnect();

    void connect();

    void begin();

    <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T t);

}
