package app.ads4;

import java.util.concurrent.Future;

/**
 * Run when an ad session's future completes (StateListener adds it on the session): if the session
 * was cancelled, the work started for it is cancelled too. Split from TaskRunnable3, whose kind 0
 * is this task (its other kinds are unrelated classes).
 */
public final class CancellationRelay implements Runnable {
    public final int kind;
    public final AdSessionBase session;
    public final Future future;

    public CancellationRelay(int kind, AdSessionBase session, Future future) {
        this.kind = kind;
        this.session = session;
        this.future = future;
    }

    @Override
    public final void run() {
        if (session.isCancelled()) {
            future.cancel(true);
        }
    }
}
