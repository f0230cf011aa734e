package app.ads4;

/** Holder of the player engine's media item analytics event (PlayerEventTracker event 1). */
public final class MediaItemEvents {
    private MediaItemEvents() {
    }

    /**
     * Plain stand-in for one of the player engine's analytics events (not rebuilt; PlayerEventTracker event 1): it keeps
     * the event time and the values the collector hands it. No analytics listener of this build acts
     * on the event, so applying it to a listener does nothing.
     */
    public static final class MediaItemApplicator implements Applicator {
        public final TrackSnapshot eventTime;
        public final AdRequestConfig3 mediaItem;

        public MediaItemApplicator(TrackSnapshot eventTime, AdRequestConfig3 mediaItem) {
            this.eventTime = eventTime;
            this.mediaItem = mediaItem;
        }

        @Override
        public final void accept(Object listener) {
        }
    }
}
