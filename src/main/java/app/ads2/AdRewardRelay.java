package app.ads2;

import listener.Callback;

/**
 * Holds a RenderHandler reference; completion triggers no action.
 */
public final class AdRewardRelay implements Callback {
    public final RenderHandler handler;

    public AdRewardRelay(final RenderHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
