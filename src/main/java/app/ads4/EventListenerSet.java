package app.ads4;

import java.util.Set;

/**
 * The listener set SetSupplier2 (kind 1) builds over a SetSupplier's set of AdPairs; events are
 * posted to it as to the other BaseTask2 sets.
 */
public final class EventListenerSet extends BaseTask2 {
    public EventListenerSet(Set set) {
        super(set);
    }
}
