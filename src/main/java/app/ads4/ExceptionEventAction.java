package app.ads4;

/** Passes onAdLoaded's value on to one AdLoadCallback2 of AdEventBroadcaster's set. */
public final class ExceptionEventAction implements GmsgListener {
    public final WrappedException3 state;
    public final int kind;

    public ExceptionEventAction(WrappedException3 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object listener) {
        ((AdLoadCallback2) listener).onAdLoaded(this.state);
    }
}
