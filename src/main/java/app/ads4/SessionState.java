package app.ads4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * State of one adapter initialization session: when it started and whether it has finished. A
 * timeout (TaskRunner) only reports while the session is not done.
 */
public final class SessionState {
    public final long startTime;
    public boolean done;

    public SessionState(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The adapters' statuses once the session is ready (SignalCollector reads them); handler
     * completes with them when the session completes, and its listeners run on executor.
     */
    public final Map<String, AdapterStatusInfo> items = new LinkedHashMap<>();
    public boolean ready;
    public final TaskFuture handler = new TaskFuture();
    public final Executor executor = Executors2.DIRECT;

    /** Marks the session finished; later timeouts see it done, and waiting readers get the items. */
    public final synchronized void complete() {
        this.done = true;
        this.ready = true;
        this.handler.set(getItems());
    }

    public final synchronized List getItems() {
        return new ArrayList(this.items.values());
    }

    /** Records one adapter's status (TaskRunner logs the timeout this way); a later log of the same adapter replaces it. */
    public final synchronized void log(String adapter, int latencyMillis, String description, boolean ready) {
        this.items.put(adapter, new AdapterStatusInfo(adapter, ready, description, latencyMillis));
    }
}
