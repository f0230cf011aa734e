package app.ads4;

/**
 * The event listener of one ad session (SwitchServiceFactory kind 0 builds it from the clock and
 * the session): the graphs pair it with an executor in their listener sets (SupplierDelegate,
 * SupplierTask, DeferredTask, ListFactory) and RequestBundleProvider reads its session's ad unit.
 * The listener methods the sets call on it are not in the code, so it holds only these two.
 */
public final class AdEventListener7 {
    public final util.Clock clock;
    public final Timeline session;

    public AdEventListener7(util.Clock clock, Timeline session) {
        this.clock = clock;
        this.session = session;
    }
}
