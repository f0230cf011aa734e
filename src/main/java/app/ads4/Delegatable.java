package app.ads4;

/** A listener that can hand its calls on to another one (ListenerDelegate, OverlayListenerDelegate). */
public interface Delegatable {
    void setDelegate(Delegatable delegate);
}
