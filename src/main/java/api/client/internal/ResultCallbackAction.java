/*
 * Step action bound to a ConnectingState2 that, when run, reports a ConnectionResult with code 16
 * to the given ResultListener. runStep expects the state's lock to be held.
 */
package api.client.internal;

import app.connection2.ApiConnection;
import app.dialog.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class ResultCallbackAction
extends StepAction {
    public final ApiConnection.ResultListener callback;

    public ResultCallbackAction(ConnectingState2 state, ApiConnection.ResultListener connectionCallbacks) {
        super(state);
        this.callback = connectionCallbacks;
    }

    @Override
    @GuardedBy(value = "mLock")
    public final void runStep() {
        this.callback.onResult(new ConnectionResult(16, null));
    }
}
