package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Work that runs at most once and hands its outcome on: a value to setValue, a failure to
 * setException. While it runs, the reference holds the running thread.
 */
public abstract class InterruptibleWork extends AtomicReference<Runnable> implements Runnable {
    private static final Runnable DONE = () -> { };

    /** Whether the outcome is already settled elsewhere, so the work need not run. */
    public abstract boolean isReady();

    public abstract Object runTask() throws Exception;

    public abstract String pendingToString();

    public abstract void setException(Throwable throwable);

    public abstract void setValue(Object value);

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        if (!compareAndSet(null, current)) {
            return;
        }
        boolean run = !isReady();
        Object result = null;
        Throwable error = null;
        if (run) {
            try {
                result = runTask();
            } catch (Throwable t) {
                error = t;
            }
        }
        set(DONE);
        if (run) {
            if (error == null) {
                setValue(result);
            } else {
                setException(error);
            }
        }
    }

    /** Interrupts the thread running the work, if it is running now. */
    public final void cancel() {
        Runnable state = get();
        if (state instanceof Thread) {
            ((Thread) state).interrupt();
        }
    }

    @Override
    public final String toString() {
        Runnable state = get();
        String status = state == DONE ? "running=[DONE]"
                : state instanceof Thread ? "running=[RUNNING ON " + ((Thread) state).getName() + "]"
                : "running=[NOT STARTED YET]";
        return status + ", " + pendingToString();
    }
}
