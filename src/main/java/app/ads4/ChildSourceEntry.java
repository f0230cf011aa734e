package app.ads4;

/** One child source of a SessionManager, with the caller and the event listener it was prepared with. */
public final class ChildSourceEntry {
    public final PlaybackListener source;
    public final ResultCallback4 caller;
    public final SourceEventHandler listener;

    public ChildSourceEntry(PlaybackListener source, ResultCallback4 caller, SourceEventHandler listener) {
        this.source = source;
        this.caller = caller;
        this.listener = listener;
    }
}
