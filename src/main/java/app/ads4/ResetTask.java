/*
 * Runnable that, while holding the timer's lock, clears its paused state and reschedules it with
 * no delay.
 */
package app.ads4;

public final class ResetTask implements Runnable {
    public final RefreshTimer target;

    public ResetTask(RefreshTimer target) {
        this.target = target;
    }

    @Override
    public final void run() {
        synchronized (target) {
            target.paused = false;
            target.scheduleAfter(0L);
        }
    }
}
