/*
 * Turns each state callback into a notification object and posts it through the base class to the
 * listener set it was built with. Queued and timed-out blocks share TimeoutNotifier, told apart by
 * 2 and 1, and dismissal posts the shared SignalUtil.INSTANCE.
 */
package app.ads4;

import java.util.Set;

public final class EventBroadcaster extends BaseTask2 implements StateListener3 {
    public EventBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final void setActive(boolean z) {
        post(new BooleanConsumer(z));
    }

    @Override
    public final void onBlockReady(Block block) {
        post(new BlockReadyNotifier(block));
    }

    @Override
    public final void onQueued(Block block) {
        post(new TimeoutNotifier(block, 2));
    }

    @Override
    public final void onTimeout(Block block) {
        post(new TimeoutNotifier(block, 1));
    }

    @Override
    public final void onDismiss() {
        post(SignalUtil.INSTANCE);
    }

    @Override
    public final void setVisible(boolean z) {
        post(new TrackFragment(z));
    }
}
