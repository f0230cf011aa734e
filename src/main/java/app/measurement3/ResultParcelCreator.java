package app.measurement3;

/**
 * What the script engine's callables are built over (AppInfoCallable, InitCallable): the event log its
 * EventLogFunction records into, and the payload InitCallable hands on in a PayloadHolder. Nothing in the
 * code builds one, so it holds just the two fields its users read.
 */
public final class ResultParcelCreator {
    public final EventRecorder eventLog;
    public final Object payload;

    public ResultParcelCreator(EventRecorder eventLog, Object payload) {
        this.eventLog = eventLog;
        this.payload = payload;
    }
}
