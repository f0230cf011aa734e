package app.ads4;

/**
 * One listener of a ListenerDispatcher2 with the event ids queued for it since it was last told;
 * a released holder gets no more events.
 */
public final class ListenerHolder {
    public final Object listener;
    public EmptyIntSparseSet events = new EmptyIntSparseSet();
    public boolean pending;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
