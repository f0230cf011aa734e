package app.ads4;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Keeps the loaded ads that no caller claimed, queued per request marker, so that a later
 * request with the same marker can take one instead of loading again.
 */
public class SignalDispatcherImpl implements SignalDispatcher {
    public final Map<AdSignalMarker, Queue<AdRequestState>> pools = new HashMap<>();

    public final synchronized void dispatch(AdSignalMarker marker, AdRequestState state) {
        Queue<AdRequestState> queue = pools.get(marker);
        if (queue == null) {
            queue = new ArrayDeque<>();
            pools.put(marker, queue);
        }
        queue.add(state);
    }
}
