package app.ads2;

import listener.Callback;

/**
 * Holds a RewardTask reference; completion triggers no action.
 */
public final class AdTrackingRelay implements Callback {
    public final RewardTask task;

    public AdTrackingRelay(final RewardTask task) {
        this.task = task;
    }

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
