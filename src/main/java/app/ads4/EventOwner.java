package app.ads4;

/** An emitter whose handler runs when WeakEventForwarder passes an event on. */
public class EventOwner {
    public final Runnable handler;

    public EventOwner(Runnable handler) {
        this.handler = handler;
    }
}
