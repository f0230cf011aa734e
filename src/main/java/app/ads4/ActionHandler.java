package app.ads4;

public final class ActionHandler implements ResultCallback4 {
    public final PlayerHost host;

    public ActionHandler(PlayerHost playerHost) {
        this.host = playerHost;
    }

    /**
     * Ignores both event arguments. It only sends empty message 22 through the controller's
     * sender.
     */
    @Override
    public final void onResult(EventSource eventSource, EventPayload eventPayload) {
        ((MessageSender) ((PlaybackController) this.host.playerId).sender).sendEmptyMessage(22);
    }
}
