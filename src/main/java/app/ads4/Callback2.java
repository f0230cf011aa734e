package app.ads4;

/**
 * Callback that receives a single object.
 */
public interface Callback2 {

    /** Called back with a result. */
    void onResult(Object o);
}
