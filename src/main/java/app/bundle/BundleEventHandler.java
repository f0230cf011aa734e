/*
 * Offers one shared EventHandler instance, INSTANCE, whose handle method throws for every event it
 * receives.
 */
package app.bundle;

import events.Event;
import events.EventHandler;

public final class BundleEventHandler implements EventHandler {

    /**
     * The class has no fields, so this single instance can serve every caller.
     */
    public static final BundleEventHandler INSTANCE = new BundleEventHandler();

    @Override
    public final void handle(Event bundleEvent) {
        // Always fails with a NullPointerException
        throw null;
    }
}
