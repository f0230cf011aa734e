package app.ads4;

/**
 * Holds two untyped values (the ThrowingRunnable role that dispatched the second, a ListenerEvent,
 * to the first, a ListenerBridge, is ListenerEventCall).
 */
public final class CallbackPair implements Applicator {
    public Object first;
    public Object second;

    public CallbackPair(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void accept(Object object) {
        // The result is only cast, so a non-Payload argument throws ClassCastException.
        Payload payload = (Payload) object;
    }
}
