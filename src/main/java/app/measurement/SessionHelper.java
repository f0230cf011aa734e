package app.measurement;

/** The session part of MainThreadHelper. */
public final class SessionHelper {
    public final MainThreadHelper delegate;

    public SessionHelper(MainThreadHelper delegate) {
        this.delegate = delegate;
    }

    /**
     * Starts a new session at time (wall clock) when one is due: the first one (start_new_session,
     * set until a session starts) or one after the last pause timed out. The session id is its start
     * time (chosen: the code shows no id rule). The flag has no use shown (the resume passes false).
     */
    public final void startSession(long time, boolean flag) {
        this.delegate.checkOnWorkerThread();
        PreferencesStore prefs = this.delegate.controller.getEventComponent();
        if (prefs.startNewSession.getValue() || prefs.isSessionTimedOut(time)) {
            prefs.sessionId.set(time);
            prefs.startNewSession.setValue(false);
            this.delegate.controller.getLogger().verboseLogger.logWithArg(Long.valueOf(time), "Session started, id");
        }
    }
}
