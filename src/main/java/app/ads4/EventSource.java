package app.ads4;

import java.util.Set;

/**
 * The listener set SwitchServiceFactory (kind 1) builds for one ad session: the listeners of its
 * set, each on its executor, and the session's request info. ComponentFactory2 / ProviderFactory6
 * (kind 0) hand it on, paired with a scheduler, as a listener of the enclosing set.
 */
public final class EventSource extends BaseTask2 {
    public final AdRequestInfo session;

    public EventSource(Set listeners, AdRequestInfo session) {
        super(listeners);
        this.session = session;
    }
}
