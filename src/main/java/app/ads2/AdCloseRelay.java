package app.ads2;

import listener.Callback;

/**
 * Holds a CloseTask reference; completion triggers no action.
 */
public final class AdCloseRelay implements Callback {
    public final CloseTask task;

    public AdCloseRelay(final CloseTask task) {
        this.task = task;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
