package app.ads4;

public final class ActionHandler implements ResultCallback4 {
    public final MediaSourceList host;

    public ActionHandler(MediaSourceList playerHost) {
        this.host = playerHost;
    }

    /**
     * Ignores both event arguments. It only sends empty message 22 through the playback loop's
     * handler.
     */
    @Override
    public final void onResult(PlaybackListener eventSource, ContextHolder3 eventPayload) {
        ((MessageSender) ((MessageQueue) this.host.playerId).handler).sendEmptyMessage(22);
    }
}
