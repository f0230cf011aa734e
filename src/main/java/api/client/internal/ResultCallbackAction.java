package api.client.internal;

import app.dialog.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class ResultCallbackAction
extends StepAction {
    public final GmsUtils.BaseClient.ProgressCallbacks callback;

    public ResultCallbackAction(ConnectingState2 state, GmsUtils.BaseClient.ProgressCallbacks connectionCallbacks) {
        super(state);
        this.callback = connectionCallbacks;
    }

    @Override
    @GuardedBy(value = "mLock")
    public final void runStep() {
        this.callback.onConnectionFailed(new ConnectionResult(16, null));
    }
}
