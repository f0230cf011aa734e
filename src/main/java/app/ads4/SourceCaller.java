package app.ads4;

/** The caller a SessionManager prepares a child source with: its new timelines go to bind under the child's id. */
public final class SourceCaller implements ResultCallback4 {
    public final SessionManager owner;
    public final Integer id;

    public SourceCaller(SessionManager owner, Integer id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onResult(PlaybackListener playbackListener, ContextHolder3 timeline) {
        this.owner.bind(this.id, playbackListener, timeline);
    }
}
