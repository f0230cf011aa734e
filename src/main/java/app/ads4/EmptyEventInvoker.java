package app.ads4;

/**
 * The event invoker of a listener set that has no iteration-finished event (PlayerEventTracker's
 * set before a player is attached): it tells its listeners nothing.
 */
public final class EmptyEventInvoker implements EventInvoker {
    public static final EmptyEventInvoker DEFAULT = new EmptyEventInvoker();

    @Override
    public final void dispatch(Object listener, IntSparseSet events) {
    }
}
