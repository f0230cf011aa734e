package app.measurement;

/** The delayed work of MainThreadHelper: the one runnable it keeps queued on its handler. */
public final class JobHelper {
    public final MainThreadHelper mainHelper;
    public Runnable pendingRunnable;

    public JobHelper(MainThreadHelper mainHelper) {
        this.mainHelper = mainHelper;
    }
}
