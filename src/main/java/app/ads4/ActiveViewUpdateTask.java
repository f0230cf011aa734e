package app.ads4;

/**
 * What the "/updateActiveView" listener runs on its host's executor (ActiveViewEventListener's
 * DispatchRunnable(this, 1); DispatchRunnable's own kinds are other classes): the tracker sends a
 * fresh update. The body is not shown; notifyActiveView is the tracker's one update step, as the
 * untrack listener's TaskRunnable2 kind 2 runs the tracker's stop step.
 */
public final class ActiveViewUpdateTask implements Runnable {
    public final ActiveViewEventListener target;

    public ActiveViewUpdateTask(ActiveViewEventListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.owner.tracker.notifyActiveView();
    }
}
