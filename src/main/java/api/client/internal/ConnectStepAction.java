package api.client.internal;

public final class ConnectStepAction
extends StepAction {

    public final SignInClient coordinator;

    public ConnectStepAction(SignInClient connectionCoordinator, ClientState clientState) {
        super(clientState);
        this.coordinator = connectionCoordinator;
    }

    @Override
    public final void runStep() {
        this.coordinator.onConnectionSuspended(1);
    }
}
