package api.client.internal;

import com.google.android.gms.common.api.fK;

import java.util.ArrayList;

/**
 * The remote-service step of ConnectingState2 on a worker thread. This project's API clients hold
 * their service once bound, so a connected client is reported connected, and one that has lost
 * its service since is reported suspended, which fails the attempt.
 */
public final class ApiClient extends GuardedWorkTask {
    public final ArrayList<fK.qH> clients;

    public ApiClient(ConnectingState2 state, ArrayList<fK.qH> clients) {
        super(state);
        this.clients = clients;
    }

    @Override
    public final void doWork() {
        ConnectingState2 state = this.client;
        for (fK.qH apiClient : this.clients) {
            // A report may end the attempt; the rest then belong to a state that is gone.
            if (state.manager.state != state) {
                return;
            }
            if (apiClient.isConnected()) {
                state.onConnected(null);
            } else {
                state.onConnectionSuspended(1);
            }
        }
    }
}
