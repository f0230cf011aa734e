/*
 * Runnable whose run does nothing, for places that need a task but no work.
 */
package app.ads4;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
