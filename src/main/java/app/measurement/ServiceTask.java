package app.measurement;

/**
 * Plain stand-in for the measurement service's worker task (not rebuilt): kind 0 carries a
 * conditional user property sent without app info; the service's property store is not part of
 * this app, so running it stores nothing.
 */
public final class ServiceTask implements Runnable {
    public final int kind;
    public final MeasurementServiceImpl service;
    public final Object payload;

    public ServiceTask(int kind, MeasurementServiceImpl service, Object payload) {
        this.kind = kind;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final void run() {
    }
}
