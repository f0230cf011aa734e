package app.ads4;

/**
 * The start and stop events AdEventForwarder (a Listener3) posts to its CollectionAdapter's
 * listeners: Listener3's onStart/onStop go to each AdEventListener4's onStart/onStop.
 */
public final class RewardVideoEvents {
    public static final GmsgListener STARTED_EVENT = listener -> ((AdEventListener4) listener).onStart();

    public static final GmsgListener STOPPED_EVENT = listener -> ((AdEventListener4) listener).onStop();
}
