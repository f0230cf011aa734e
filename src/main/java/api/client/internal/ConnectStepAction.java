/*
 * Step action that, when run, reports a suspension with cause 1 to the ConnectionCoordinator it
 * was built with.
 */
package api.client.internal;

public final class ConnectStepAction
extends StepAction {

    public final ConnectionCoordinator coordinator;

    public ConnectStepAction(ConnectionCoordinator connectionCoordinator, ClientState clientState) {
        super(clientState);
        this.coordinator = connectionCoordinator;
    }

    @Override
    public final void runStep() {
        this.coordinator.onConnectionSuspended(1);
    }
}
