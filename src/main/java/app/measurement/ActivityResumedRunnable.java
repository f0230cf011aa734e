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

        // Must run on the main thread. The handler is ensured before callbacks are removed from it
        // below.
        sessionController.checkOnMainThread();
        sessionController.ensureHandler();
        sessionController.delegate.getLogger().verboseLogger.logWithArg(timestamp, "Activity resumed, time");
        // Timers and stats reset only when a new session is needed or the app was backgrounded.
        // The session window then starts at the resume timestamp.
        if (sessionController.delegate.configStore.needsNewSession() || sessionController.delegate.getEventComponent().appBackgrounded.getValue()) {
            SessionState eventHelper = sessionController.eventHelper;

            eventHelper.sessionTimer.reset();
            eventHelper.sessionStats.clear();
            eventHelper.startTime = timestamp;
            eventHelper.lastActivityTime = timestamp;
        }

        JobHelper jobHelper = sessionController.jobHelper;

        jobHelper.mainHelper.checkOnMainThread();

        // Removes a runnable still queued on the handler, so it cannot run after this resume.
        if (jobHelper.pendingRunnable != null) {
            jobHelper.mainHelper.handler.removeCallbacks(jobHelper.pendingRunnable);
        }

        PreferencesStore preferencesStore = jobHelper.mainHelper.delegate.getEventComponent();

        // Cleared only after the reset check above has read it. Clearing it first would hide the
        // background state.
        preferencesStore.appBackgrounded.setValue(false);


        SessionHelper sessionHelper = sessionController.sessionHelper;

        sessionHelper.delegate.checkOnMainThread();
        if (sessionHelper.delegate.delegate.isCollectionEnabled()) {
            sessionHelper.delegate.delegate.clock.getClass();
            // Uses the current wall-clock time, not the resume timestamp, and only when collection
            // is enabled.
            sessionHelper.startSession(System.currentTimeMillis(), false);
        }
    }
}
