package app.ads4;

/** Supplies a value on each call (the implementers build a new one or hand on the one they hold). */
public interface MapWrapper<T> {
    T getValue();
}
