package app.events;

import app.ads4.Applicator;
import app.ads4.TrackSnapshot;

/**
 * Plain stand-in for one of the player engine's analytics events (not rebuilt; TaskRunnable3's
 * event 1019, which carries a string): it keeps the event time and the string. No analytics
 * listener of this build acts on the event, so applying it to a listener does nothing.
 */
public final class StringPayloadEvent implements Applicator {
    public final TrackSnapshot eventTime;
    public final String value;

    public StringPayloadEvent(TrackSnapshot eventTime, String value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
    }
}
