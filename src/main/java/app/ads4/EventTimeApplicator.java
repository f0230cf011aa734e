package app.ads4;

/**
 * Plain stand-in for the player engine's analytics events that carry only their event time (not
 * rebuilt): PlayerEventTracker's events 3, 5, 7, 22, 24 and -1 (seek processed), DeferredRunnable's
 * 1015 and CallbackRunnable's 1028, whose sites named R8-merged classes (BitslicePermutation,
 * TaskAdapter2, CallbackAdapter, CompositeScheduler, TaggedWrapper, ErrorHandler, SnapshotPayload,
 * WindowApplicator) whose TrackSnapshot kind is this event. It keeps the event time. No analytics listener
 * of this build acts on the event, so applying it to a listener does nothing.
 */
public final class EventTimeApplicator implements Applicator {
    public final TrackSnapshot eventTime;

    public EventTimeApplicator(TrackSnapshot eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void accept(Object listener) {
    }
}
