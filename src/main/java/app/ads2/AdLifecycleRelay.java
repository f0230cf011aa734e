package app.ads2;

import listener.Callback;

/**
 * Holds the manager's OuterRef; completion triggers no action.
 */
public final class AdLifecycleRelay implements Callback {
    public final OuterRef handler;

    public AdLifecycleRelay(final OuterRef handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
