package api.client.internal;

import com.google.android.gms.common.api.fK;

import java.util.Map;

/**
 * The first step of ConnectingState2 on a worker thread: connects each API client with its
 * callback adapter, then the sign-in client. A client that needs a Play services version this
 * device cannot give is reported unavailable instead (ResultCallbackAction).
 */
public final class ConnectTask extends GuardedWorkTask {
    public final Map<fK.qH, ClientCallbackAdapter> clients;

    public ConnectTask(ConnectingState2 state, Map<fK.qH, ClientCallbackAdapter> clients) {
        super(state);
        this.clients = clients;
    }

    @Override
    public final void doWork() {
        ConnectingState2 state = this.client;
        for (Map.Entry<fK.qH, ClientCallbackAdapter> entry : this.clients.entrySet()) {
            fK.qH apiClient = entry.getKey();
            if (apiClient.requiresGooglePlayServices()
                    && state.availability.resolve(apiClient.getMinApkVersion(), state.context) != 0) {
                state.manager.postResult(new ResultCallbackAction(state, entry.getValue()));
            } else {
                apiClient.connect(entry.getValue());
            }
        }
        if (state.hasSignInClients && state.client != null) {
            state.client.startConnect();
        }
    }
}
