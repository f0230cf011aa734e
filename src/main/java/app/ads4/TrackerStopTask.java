package app.ads4;

/**
 * Stops the active-view tracker of a ListenerAdapter's owner on the owner's executor (TaskRunnable2's
 * kind 2, moved out unchanged).
 */
public final class TrackerStopTask implements Runnable {
    public final ListenerAdapter target;

    public TrackerStopTask(ListenerAdapter target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ActiveViewTracker adOverlayStats = this.target.owner.tracker;
        // registerAdUnitHandlers and the stopped flag change together under the tracker's
        // lock.
        synchronized (adOverlayStats) {
            adOverlayStats.registerAdUnitHandlers();
            adOverlayStats.stopped = true;
        }
    }
}
