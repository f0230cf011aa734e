/*
 * Runs a queued service request, binding to the remote service first when no connection exists.
 * With no binder and no bind in flight, it queues the request, creates a RemoteServiceConnection
 * and starts the bind. If the bind call fails, every queued request fails. While a bind is in
 * flight the request waits in the same queue; otherwise it runs immediately.
 */
package app.ads4;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BindServiceCall extends ServiceRequest {
    public final ServiceRequest callback;
    public final RemoteServiceManager state;

    public BindServiceCall(final RemoteServiceManager State, final TaskCompletionSource completionSource, final ServiceRequest callback) {
            super(completionSource);
            this.state = State;
            this.callback = callback;
        }

    @Override
    public final void execute() {
            final RemoteServiceManager state = this.state;
            final ServiceRequest callback = this.callback;
            // Only the first caller starts a bind: the binder must be absent and no bind may
            // already be underway.
            if (state.binder == null && !state.bound) {
                state.callback.info("Initiate binding to the service.");
                state.pendingRequests.add(callback);
                state.service = new RemoteServiceConnection(state);
                // Set before bindService so later calls take the waiting branch instead of
                // starting a second bind.
                state.bound = true;
                // Flag 1 is Context.BIND_AUTO_CREATE; a false return means the system refused the
                // bind.
                if (!state.context.bindService(state.intent, state.service, 1)) {
                    state.callback.info("Failed to bind to the service.");
                    state.bound = false;
                    // Fails every queued request, including the one just added; requests without a
                    // completion source are skipped.
                    for (final ServiceRequest request : (ArrayList<ServiceRequest>) state.pendingRequests) {
                        final service.ServiceUnavailableException rl = new service.ServiceUnavailableException();
                        final TaskCompletionSource completionSource = request.completionSource;
                        if (completionSource != null) {
                            completionSource.trySetException(rl);
                        }
                    }
                    state.pendingRequests.clear();
                }
            } else if (state.bound) {
                state.callback.info("Waiting to bind to the service.");
                state.pendingRequests.add(callback);
            } else {
                // Reached when a binder exists and bound is false, so the request runs directly.
                callback.run();
            }
        }
}
