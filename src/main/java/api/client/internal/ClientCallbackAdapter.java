package api.client.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.fK;

import app.connection2.ApiConnection;
import app.dialog.ConnectionResult;

/**
 * Receives one API client's service-binding result for ConnectingState2 (its first step): a
 * failure is recorded for the API; the last result of the step moves on to getting the clients'
 * remote services.
 */
public final class ClientCallbackAdapter implements ApiConnection.ResultListener {
    public final ConnectingState2 state;
    public final fK<?> api;
    public final boolean allowSignIn;

    public ClientCallbackAdapter(ConnectingState2 state, fK<?> api, boolean allowSignIn) {
        this.state = state;
        this.api = api;
        this.allowSignIn = allowSignIn;
    }

    @Override
    public final void onResult(@NonNull ConnectionResult result) {
        ConnectingState2 state = this.state;
        state.lock.lock();
        try {
            if (!state.checkStep(0)) {
                return;
            }
            if (!result.isSuccess()) {
                state.recordResult(result, this.api, this.allowSignIn);
            }
            if (state.finishStep()) {
                state.connectClients();
            }
        } finally {
            state.lock.unlock();
        }
    }
}
