package app.ads4;

/** Holder of the player engine's player-error analytics event (PlayerEventTracker event 10). */
public final class TrackEvents {
    private TrackEvents() {
    }

    /**
     * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker event 10): it keeps
     * the event time and the values the collector hands it. No analytics listener of this build acts
     * on the event, so applying it to a listener does nothing.
     */
    public static final class TracksApplicator implements Applicator {
        public final TrackSnapshot eventTime;
        public final player.PlaybackError error;

        public TracksApplicator(TrackSnapshot eventTime, player.PlaybackError error) {
            this.eventTime = eventTime;
            this.error = error;
        }

        @Override
        public final void accept(Object listener) {
        }
    }
}
