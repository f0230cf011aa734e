package app.ads4;

import java.util.Set;

/**
 * What ProviderSwitch's kind 3 builds from a provided set and an event's data; ConditionalSupplier
 * pairs it with the scheduler as a listener when its flag is on. No member of it is called.
 */
public final class OrderedSet {
    public final Set set;
    public final EventData2 eventData;

    public OrderedSet(Set set, EventData2 eventData) {
        this.set = set;
        this.eventData = eventData;
    }
}
