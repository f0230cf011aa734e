package app.measurement3;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the events a script logs through EventLogFunction ("internal.eventLogger"), in order.
 */
public final class EventRecorder {
    public final List events = new ArrayList();
}
