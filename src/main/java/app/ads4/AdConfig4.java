package app.ads4;

/**
 * The listener ServiceFactory3 (kind 1) builds from an event, the callback results are reported to
 * and the ad's session tracker; SwitchingSupplier2 and ProviderFactory3 put it into the listener
 * set in place of the primary listener when their flag says so. The listener methods the set calls
 * on it are not in the code, so it holds only these three.
 */
public final class AdConfig4 {
    public final EventData2 event;
    public final ResultCallback2 callback;
    public final SessionTracker session;

    public AdConfig4(EventData2 event, ResultCallback2 callback, SessionTracker session) {
        this.event = event;
        this.callback = callback;
        this.session = session;
    }
}
