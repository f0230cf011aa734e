package app.ads4;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A set of listeners, each called on its own executor. An action posted to the set runs once for
 * every listener; a listener that throws does not stop the others.
 */
public class BaseTask2 {
    public final Map<Object, Executor> listeners = new HashMap<>();

    public BaseTask2(Set set) {
        for (Object pair : set) {
            addListener((AdPair) pair);
        }
    }

    public final synchronized void addListener(AdPair pair) {
        listeners.put(pair.listener, pair.executor);
    }

    public final synchronized void post(GmsgListener action) {
        for (Map.Entry<Object, Executor> entry : listeners.entrySet()) {
            Object listener = entry.getKey();
            entry.getValue().execute(() -> {
                try {
                    action.onEvent(listener);
                } catch (Throwable t) {
                    Logger3.warn("Event listener threw", t);
                }
            });
        }
    }
}
