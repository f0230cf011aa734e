package startup;

import transportapi.Target;

/**
 * Holds the transport whose events are uploaded when the app starts (dispatch.TimedWaiter hands it
 * to ads.TaskRunnable, which uploads its backend's highest-priority events).
 */
public final class Initializer {
    public final Target target;

    public Initializer(Target target) {
        this.target = target;
    }
}
