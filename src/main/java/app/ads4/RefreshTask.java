package app.ads4;

/** Fires a RefreshTimer: each of its listeners (refresh callbacks, Runnables) runs on its executor. */
public final class RefreshTask implements Runnable {
    public final RefreshTimer timer;

    public RefreshTask(RefreshTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.timer.post(listener -> ((Runnable) listener).run());
    }
}
