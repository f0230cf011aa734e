/*
 * Runs an EventOwner's handler on each event, but only while the owner is still reachable. Holding
 * the owner through a WeakReference lets it be garbage-collected, after which events are ignored.
 */
package app.ads4;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventForwarder implements EventListener {

    @Override
    public final void handle(Object jsonError, Map fallback) {
        EventOwner emitter = (EventOwner) this.weakRef.get();
        if (emitter == null) {
            return;
        }
        emitter.handler.run();
    }


    public final WeakReference weakRef;

    public WeakEventForwarder(EventOwner emitter) {
        this.weakRef = new WeakReference(emitter);
    }

}
