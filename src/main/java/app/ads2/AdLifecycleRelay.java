package app.ads2;

import listener.Callback;

/**
 * Holds a ClickHandler reference; completion triggers no action.
 */
public final class AdLifecycleRelay implements Callback {
    public final ClickHandler handler;

    public AdLifecycleRelay(final ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
