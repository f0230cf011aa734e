package app.ads4;

/**
 * Tells one StateListener3 that a block is ready: PayloadWriter's kind 4
 * (EventBroadcaster posts one to each of its listeners).
 */
public final class BlockReadyNotifier implements GmsgListener {
    public final Block block;

    public BlockReadyNotifier(Block block) {
        this.block = block;
    }

    @Override
    public final void onEvent(Object listener) {
        ((StateListener3) listener).onBlockReady(this.block);
    }
}
