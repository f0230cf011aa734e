package app.ads4;

/** A listener CallbackAdapter3's accept role hands a StateEvent's payload to (not the connection callbacks StateListener). */
public interface StateEventListener {
    void onEvent(Object payload);
}
