package app.ads2;

import listener.Callback;

/**
 * Holds the manager's OuterRef; completion triggers no action.
 */
public final class AdCloseRelay implements Callback {
    public final OuterRef task;

    public AdCloseRelay(final OuterRef task) {
        this.task = task;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
