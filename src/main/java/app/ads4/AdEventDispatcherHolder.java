package app.ads4;

/**
 * Holds the ad's AdEventDispatcher (the ad inspector's state) for the graph that asked for it
 * (MultiSupplier kind 0).
 */
public final class AdEventDispatcherHolder {
    public final AdEventDispatcher dispatcher;

    public AdEventDispatcherHolder(AdEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
