package app.ads4;

/**
 * Tells one StateListener3 of a block event: kind 1 is the block's timeout, kind 2 that it was
 * queued (EventBroadcaster posts one to each of its listeners).
 */
public final class TimeoutNotifier implements GmsgListener {
    public final Block block;
    public final int kind;

    public TimeoutNotifier(Block block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object listener) {
        if (this.kind == 1) {
            ((StateListener3) listener).onTimeout(this.block);
        } else {
            ((StateListener3) listener).onQueued(this.block);
        }
    }
}
