package api.client.internal;

/**
 * A step posted to an ApiClientImpl's handler; it runs under the client's lock, and only while the
 * state it was made for is still the client's current state.
 */
public abstract class StepAction {
    public final ClientState state;

    protected StepAction(ClientState state) {
        this.state = state;
    }

    public abstract void runStep();

    public final void run(ApiClientImpl client) {
        client.lock.lock();
        try {
            if (client.state != this.state) {
                return;
            }
            runStep();
        } finally {
            client.lock.unlock();
        }
    }
}
