/*
 * ForwardingHost whose final refresh only asserts, through the controller's executor, that the
 * caller is on the worker thread.
 */
package app.measurement;

public class RefreshableService extends ForwardingHost {
    public RefreshableService(MeasurementController controller) {
        super(controller);
    }

    @Override
    public final void refresh() {
        controller.getExecutor().checkOnWorkerThread();
    }
}
