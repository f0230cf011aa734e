package app.ads4;

/**
 * The monitor a queued DispatchRunnable4 waits on: the runnable only enters and leaves it, so it
 * runs once whoever holds the lock lets go.
 */
public class SyncLock {
}
