package app.ads4;

/**
 * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker event 6): it keeps
 * the event time and the values the collector hands it. No analytics listener of this build acts
 * on the event, so applying it to a listener does nothing.
 */
public final class PositionApplicator implements Applicator {
    public final TrackSnapshot eventTime;

    public PositionApplicator(TrackSnapshot eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void accept(Object listener) {
    }
}
