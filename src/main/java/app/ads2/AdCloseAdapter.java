package app.ads2;

import listener.Callback;

/**
 * Holds a DismissHandler reference; completion triggers no action.
 */
public final class AdCloseAdapter implements Callback {
    public final DismissHandler handler;

    public AdCloseAdapter(final DismissHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
