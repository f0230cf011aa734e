package app.ads4;

/**
 * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker event 11): it keeps
 * the event time and the values the collector hands it. No analytics listener of this build acts
 * on the event, so applying it to a listener does nothing.
 */
public final class PositionChangeApplicator implements Applicator {
    public final int reason;
    public final CacheKey3 oldPosition;
    public final CacheKey3 newPosition;
    public final TrackSnapshot eventTime;

    public PositionChangeApplicator(int reason, CacheKey3 oldPosition, CacheKey3 newPosition, TrackSnapshot eventTime) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.eventTime = eventTime;
    }

    @Override
    public final void accept(Object listener) {
    }
}
