/*
 * Future that notifies its connection holder of cancellation before the normal cancel runs, so the
 * holder is told even when super.cancel returns false.
 */
package app.ads4;

public final class TrackedFuture extends AdSessionBase {
    public final ConnectionHolder tracker;

    public TrackedFuture(ConnectionHolder tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean cancel(boolean z) {
        ConnectionHolder.onCancelled(this.tracker);
        return super.cancel(z);
    }
}
