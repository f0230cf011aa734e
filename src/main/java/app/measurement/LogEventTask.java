package app.measurement;

/**
 * Plain stand-in for the measurement service's event-logging task (not rebuilt): it keeps the event
 * and the app it was logged for; the service's event store is not part of this app, so running it
 * stores nothing.
 */
public final class LogEventTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final UserPropertyEvent event;
    public final String appId;

    public LogEventTask(MeasurementServiceImpl service, UserPropertyEvent event, String appId) {
        this.service = service;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
    }
}
