package callbacks;

import app.ads4.SessionState;
import app.ads4.SignalsCallback;

/**
 * Queued by SignalCollector on a session that is not ready yet: when the session completes, it
 * hands the session's adapter statuses to the collector's callback.
 */
public final class SessionListenerTask implements Runnable {
    public final SessionState source;
    public final SignalsCallback callback;

    public SessionListenerTask(SessionState source, SignalsCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onStatuses(this.source.getItems());
    }
}
