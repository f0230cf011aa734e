package app.ads4;

/** The shared event actions that carry no data. */
public final class EventActions {
    /** Tells one AdLoadCallback2 of AdEventBroadcaster's set that the ad closed. */
    public static final GmsgListener CLOSED = listener -> ((AdLoadCallback2) listener).onAdClosed();

    private EventActions() {
    }
}
