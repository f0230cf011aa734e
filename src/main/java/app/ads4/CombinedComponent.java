package app.ads4;

import java.util.Set;

import util.Clock;

/**
 * What SwitchingProvider2 kind 2 builds: its source component (the session data of the graph's
 * CompositeProvider at AdRendererComponent's site), a provided set and the clock. ConditionalSupplier
 * pairs it with the scheduler as a listener when its flag is off. No member of it is called.
 */
public final class CombinedComponent {
    public final Object source;
    public final Set set;
    public final Clock clock;

    public CombinedComponent(Object source, Set set, Clock clock) {
        this.source = source;
        this.set = set;
        this.clock = clock;
    }
}
