package app.ads4;

/**
 * The action OneShotStarter posts once to its listeners when the session's tracking request
 * starts: each listener (OverlayDismissListener, OverlayCloseListener ...) is a Resettable and is
 * reset.
 */
public final class ServiceState {
    /** The shared state that ServiceFactory11 touches before it builds a ContextService. */
    public static final ServiceState instance = new ServiceState();

    public static final GmsgListener started = listener -> ((Resettable) listener).reset();
}
