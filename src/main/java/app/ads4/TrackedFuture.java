package app.ads4;

public final class TrackedFuture extends AdSessionBase {
    public final Tracker tracker;

    public TrackedFuture(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean cancel(boolean z) {
        Tracker.onCancelled(this.tracker);
        return super.cancel(z);
    }
}
