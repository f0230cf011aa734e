package app.measurement;

public final class ActivityResumedRunnable implements Runnable {

    public final MainThreadHelper sessionController;
    public final long timestamp;

    public ActivityResumedRunnable(MainThreadHelper sessionController, long timestamp) {
        this.sessionController = sessionController;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        MainThreadHelper sessionController = this.sessionController;
        final long timestamp = this.timestamp;

        // Runs on the worker, as the pause does. The handler is ensured before callbacks are removed
        // from it below.
        sessionController.checkOnWorkerThread();
        sessionController.ensureHandler();
        sessionController.controller.getLogger().verboseLogger.logWithArg(timestamp, "Activity resumed, time");
        // The timer resets only when a new session is needed or the app was backgrounded.
        // The session window then starts at the resume timestamp.
        if (sessionController.controller.configDelegate.needsNewSession() || sessionController.controller.getEventComponent().appBackgrounded.getValue()) {
            EngagementState eventHelper = sessionController.eventHelper;

            eventHelper.timer.cancel();
            // sessionStats.clear(): EngagementState holds no stats and none are shown (chosen: only the worker check).
            eventHelper.service.checkOnWorkerThread();
            eventHelper.startTime = timestamp;
            eventHelper.lastActivityTime = timestamp;
        }

        JobHelper jobHelper = sessionController.jobHelper;

        jobHelper.mainHelper.checkOnWorkerThread();

        // Removes a runnable still queued on the handler, so it cannot run after this resume.
        if (jobHelper.pendingRunnable != null) {
            jobHelper.mainHelper.handler.removeCallbacks(jobHelper.pendingRunnable);
        }

        PreferencesStore preferencesStore = jobHelper.mainHelper.controller.getEventComponent();

        // Cleared only after the reset check above has read it. Clearing it first would hide the
        // background state.
        preferencesStore.appBackgrounded.setValue(false);


        SessionHelper sessionHelper = sessionController.sessionHelper;

        sessionHelper.delegate.checkOnWorkerThread();
        if (sessionHelper.delegate.controller.isCollectionEnabled()) {
            sessionHelper.delegate.controller.clock.getClass();
            // Uses the current wall-clock time, not the resume timestamp, and only when collection
            // is enabled.
            sessionHelper.startSession(System.currentTimeMillis(), false);
        }
    }
}
