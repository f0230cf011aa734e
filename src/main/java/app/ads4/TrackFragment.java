package app.ads4;

/** Passes the visible value to one StateListener3 (EventBroadcaster posts one to each listener). */
public final class TrackFragment implements GmsgListener {
    public final boolean visible;

    public TrackFragment(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void onEvent(Object listener) {
        ((StateListener3) listener).setVisible(this.visible);
    }
}
