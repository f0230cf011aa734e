package app.measurement;

import app.ads4.AdListenerCallback;
import app.ads4.Logger3;

import java.util.concurrent.atomic.AtomicReference;

/** Static helpers the ad listener delegates share. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /**
     * Runs the action on the listener the reference holds, if any. A listener that throws is
     * logged and does not reach the caller.
     */
    public static void dispatch(AtomicReference reference, AdListenerCallback action) {
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            action.onEvent(listener);
        } catch (Exception e) {
            Logger3.warn("Listener call failed", e);
        }
    }
}
