package app.ads4;

/**
 * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker event 1004, kind 4): it keeps
 * the event time and the values the collector hands it. No analytics listener of this build acts
 * on the event, so applying it to a listener does nothing.
 */
public final class MediaLoadApplicator implements Applicator {
    public final int kind;
    public final TrackSnapshot eventTime;
    public final TimeWindow mediaLoadData;

    public MediaLoadApplicator(int kind, TrackSnapshot eventTime, TimeWindow mediaLoadData) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object listener) {
    }
}
