/*
 * Runnable that handles an activity pause for one of two trackers chosen by kind: kind 0 acts on a
 * screen tracker, and any other kind cancels the session tracker's pending tasks and schedules a
 * delayed pause task on the main handler.
 */
package app.measurement;

public final class ActivityPauseTask implements Runnable {

	public final int kind;
	public final BaseTracker target;
	public final long timestamp;

	@Override
	public final void run() {
		// Kind 0 targets a screen tracker, any other kind the session tracker (MainThreadHelper)
		switch (kind) {
			// Logs the ad exposures up to the pause, then clears the current screen.
			case 0:
				((ScreenTracker) this.target).controller.getEventStore().logAllExposures(this.timestamp);
				((ScreenTracker) this.target).currentScreen = null;
				return;
			default: {
				final MainThreadHelper tracker = (MainThreadHelper) this.target;
				final long pausedAt = this.timestamp;
				tracker.checkOnWorkerThread();
				tracker.cancelPendingTasks();
				tracker.controller.getLogger().verboseLogger.logWithArg(pausedAt, "Activity paused, time");
				final JobHelper scheduler = tracker.jobHelper;
				final long currentTimeMillis = System.currentTimeMillis();
				// The task is stored as the scheduler's pendingRunnable before it is posted, and
				// it runs 2000 ms later with both the wall-clock time of posting and the pause
				// timestamp.
				final DelayedPauseTask task = scheduler.pendingRunnable = new DelayedPauseTask(scheduler, currentTimeMillis, pausedAt);
				scheduler.mainHelper.handler.postDelayed(task, 2000L);
				if (tracker.controller.configDelegate.isEnabled()) {
					tracker.eventHelper.timer.cancel();
				}
				return;
			}
		}
	}

	public ActivityPauseTask(BaseTracker target, long timestamp, int kind) {
		this.kind = kind;
		this.target = target;
		this.timestamp = timestamp;
	}
}
