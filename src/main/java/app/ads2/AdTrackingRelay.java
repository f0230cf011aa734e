package app.ads2;

import listener.Callback;

/**
 * Holds the manager's OuterRef; completion triggers no action.
 */
public final class AdTrackingRelay implements Callback {
    public final OuterRef task;

    public AdTrackingRelay(final OuterRef task) {
        this.task = task;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
