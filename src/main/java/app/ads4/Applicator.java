package app.ads4;

/** An action done to one listener of a set: the listener-set action GmsgListener under another name. */
public interface Applicator extends GmsgListener {
    void accept(Object listener);

    @Override
    default void onEvent(Object listener) {
        accept(listener);
    }
}
