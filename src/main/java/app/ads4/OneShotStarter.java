/*
 * Posts the started state to the listener set at most once per instance, however many times
 * start() is called.
 */
package app.ads4;

import java.util.Set;

public final class OneShotStarter extends BaseTask2 {
    public boolean started = false;

    public OneShotStarter(final Set listeners) {
        super(listeners);
    }

    /**
     * Synchronized, so concurrent callers cannot both see started as false and post the state
     * twice.
     */
    public final synchronized void start() {
        if (this.started) {
            return;
        } else {
            post(ServiceState.started);
            this.started = true;
        }
    }
}
