package app.ads4;

/**
 * Provides a new AdConfig4 over the event data, the result callback and the session tracker.
 * (Moved out of ServiceFactory3, where it was kind 1.)
 */
public final class AdConfig4Provider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;

    public AdConfig4Provider(Supplier2 supplier2, Supplier2 supplier21, Supplier2 supplier22) {
        this.first = supplier2;
        this.second = supplier21;
        this.third = supplier22;
    }

    @Override
    public final Object get() {
        EventData2 eventData = (EventData2) first.get();
        ResultCallback2 callback = (ResultCallback2) second.get();
        SessionTracker session = ((SessionTrackerProvider) third).get();
        return new AdConfig4(eventData, callback, session);
    }
}
