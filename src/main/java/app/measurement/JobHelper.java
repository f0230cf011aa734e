package app.measurement;

/**
 * The delayed work of MainThreadHelper: the one runnable it keeps queued on its handler (the
 * delayed pause that ActivityPauseTask posts and a resume removes).
 */
public final class JobHelper {
    public final MainThreadHelper mainHelper;
    public DelayedPauseTask pendingRunnable;

    public JobHelper(MainThreadHelper mainHelper) {
        this.mainHelper = mainHelper;
    }
}
