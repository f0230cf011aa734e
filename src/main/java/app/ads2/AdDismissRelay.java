package app.ads2;

import listener.Callback;

/**
 * Holds an ApiLoadHandler reference; completion triggers no action.
 */
public final class AdDismissRelay implements Callback {
    public final ApiLoadHandler handler;

    public AdDismissRelay(final ApiLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
