package app.ads4;

/** The state event CallbackAdapter3's accept role applies to each listener: it hands the listener its payload. */
public final class StateEvent {
    public final Object payload;

    public StateEvent(Object payload) {
        this.payload = payload;
    }
}
