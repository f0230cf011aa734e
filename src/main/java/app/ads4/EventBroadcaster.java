package app.ads4;

import java.util.Set;

public final class EventBroadcaster extends BaseTask2 implements StateListener3 {
    public EventBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final void setAbstract(boolean z) {
        enqueue(new BooleanConsumer(z));
    }

    @Override
    public final void handlePrivate(Block block) {
        enqueue(new PayloadWriter(block, 4));
    }

    @Override
    public final void onQueued(Block block) {
        enqueue(new ModeHandler(block, 2));
    }

    @Override
    public final void onTimeout(Block block) {
        enqueue(new TimeoutNotifier(block, 1));
    }

    @Override
    public final void onDismiss() {
        // Dismiss carries no data, so one shared instance is queued.
        enqueue(SignalUtil.INSTANCE);
    }

    @Override
    public final void setVisible(boolean z) {
        enqueue(new TrackFragment(z));
    }
}
