package sync;

/**
 * A gate a loading thread waits at: SampleStreamPeriod opens it (continueLoading, prepare) and
 * the load pauses at block() while it is closed.
 */
public final class OpenCondition {
    public boolean opened;

    /** Waits until the condition is opened. */
    public final synchronized void block() throws InterruptedException {
        while (!opened) {
            wait();
        }
    }

    /** Closes the condition, so that the next block() waits for it to be opened again. */
    public final synchronized void close() {
        opened = false;
    }
}
