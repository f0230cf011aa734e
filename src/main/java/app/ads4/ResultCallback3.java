package app.ads4;

/**
 * A value with the kind of use it was built for: SimpleSupplier reads the request it holds
 * (value). OnceInitializer (kind 1, the initializer itself) and OverlayListenerDelegate (kind 2,
 * an error) also build it as a listener action, but what those kinds do to a listener is not shown
 * by the code, so onResult does nothing.
 */
public final class ResultCallback3 implements Callback2, AdListenerCallback {
    public final Object value;
    public final int kind;

    public ResultCallback3(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
    }

    /** As a listener action (OverlayListenerDelegate's kind 2): what it does is not shown, so nothing. */
    @Override
    public void onEvent(Object listener) {
    }
}
