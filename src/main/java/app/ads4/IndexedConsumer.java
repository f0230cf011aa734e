package app.ads4;

/**
 * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker event 4): it keeps
 * the event time and the values the collector hands it. No analytics listener of this build acts
 * on the event, so applying it to a listener does nothing.
 */
public final class IndexedConsumer implements Applicator {
    public final TrackSnapshot eventTime;
    public final int value;

    public IndexedConsumer(TrackSnapshot eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
    }
}
