package app.ads4;

/**
 * The visibility recheck ViewVisibilityTracker posts on the main thread after an activity resumes
 * or its view detaches (kind 0, the only kind posted): it runs the tracker's check again.
 */
public final class VisibilityCheckRunnable implements Runnable {
    public final ViewVisibilityTracker tracker;
    public final int kind;

    public VisibilityCheckRunnable(ViewVisibilityTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.tracker.updateVisibility();
    }
}
