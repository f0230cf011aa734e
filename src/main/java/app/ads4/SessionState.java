package app.ads4;

/**
 * State of one adapter initialization session: when it started and whether it has finished. A
 * timeout (TaskRunner) only reports while the session is not done.
 */
public final class SessionState {
    public final long startTime;
    public boolean done;

    public SessionState(long startTime) {
        this.startTime = startTime;
    }

    /** Marks the session finished; later timeouts see it done. */
    public final synchronized void complete() {
        this.done = true;
    }
}
