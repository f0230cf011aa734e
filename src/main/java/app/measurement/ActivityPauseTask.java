package app.measurement;

public final class ActivityPauseTask implements Runnable {

	public final int kind;
	public final BaseTracker target;
	public final long timestamp;

	@Override
	public final void run() {
		// Kind 0 targets a screen tracker, any other kind a session tracker
		switch (kind) {
			// Records the pause in the event store, then clears the current screen.
			case 0:
				((ScreenTracker) this.target).controller.getEventStore().recordPause(this.timestamp);
				((ScreenTracker) this.target).currentScreen = null;
				return;
			default: {
				final SessionTracker tracker = (SessionTracker) this.target;
				final long pausedAt = this.timestamp;
				tracker.checkOnWorkerThread();
				// Tasks already pending are cancelled before a new delayed pause is scheduled.
				tracker.cancelPendingTasks();
				tracker.controller.getLogger().verbose.log(pausedAt, "Activity paused, time");
				final PauseScheduler scheduler = tracker.pauseScheduler;
				final long currentTimeMillis = System.currentTimeMillis();
				// Pause handling is deferred by 2000 ms and keeps both the scheduling time and the
				// pause time. The task is stored as the scheduler's pending task.
				final DelayedPauseTask task = scheduler.pendingTask = new DelayedPauseTask(scheduler, currentTimeMillis, pausedAt);
				scheduler.owner.handler.postDelayed(task, 2000L);
				// The timer is stopped only while the config is enabled.
				if (tracker.controller.config.isEnabled()) {
					tracker.timerState.timer.stop();
				}
				return;
			}
		}
	}

	/**
	 * kind decides which tracker type run casts target to. A target of the other type fails with
	 * ClassCastException.
	 */
	public ActivityPauseTask(BaseTracker target, long timestamp, int kind) {
		this.kind = kind;
		this.target = target;
		this.timestamp = timestamp;
	}
}
