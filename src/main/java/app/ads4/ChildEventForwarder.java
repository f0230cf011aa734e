package app.ads4;

/**
 * The load and DRM event listener a SessionManager registers on one child source, tagged with the
 * child's id (SourceEventHandler declares no event yet, so there is nothing to forward).
 */
public final class ChildEventForwarder implements SourceEventHandler {
    public final SessionManager owner;
    public final Integer id;

    public ChildEventForwarder(SessionManager owner, Integer id) {
        this.owner = owner;
        this.id = id;
    }
}
