package api.client.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import api.base.ApiResult;

import app.dialog.ConnectionResult;

import com.google.android.gms.common.api.Api;

/**
 * A state of an API client connection.
 */
public interface ClientState {

    /**
     * ApiClientImpl holds one of these in its state field and swaps it on transitions.
     */
    void onConnected(@Nullable Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailure(ConnectionResult result, Api<?> api, boolean b);

    boolean isConnected();

    void connect();

    void disconnect();

    <A, T extends com.google.android.gms.common.api.internal.fK<? extends ApiResult, A>> T execute(T t);

}
