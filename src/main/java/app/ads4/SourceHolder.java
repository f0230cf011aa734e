package app.ads4;

/** A playlist entry's media source as the playlist reads it (SyncAdapter): its uid and its current timeline. */
public interface SourceHolder {
    Object getLock();

    ContextHolder3 getConfig();
}
