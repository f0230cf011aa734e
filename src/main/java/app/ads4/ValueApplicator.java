package app.ads4;

/**
 * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker events 12 and 14, told apart by kind): it keeps
 * the event time and the values the collector hands it. No analytics listener of this build acts
 * on the event, so applying it to a listener does nothing.
 */
public final class ValueApplicator implements Applicator {
    public final TrackSnapshot eventTime;
    public final Object value;
    public final int kind;

    public ValueApplicator(TrackSnapshot eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
    }
}
