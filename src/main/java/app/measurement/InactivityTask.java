/*
 * Scheduled task that refreshes the measurement service connection and, only while it is still
 * connected, logs the inactivity at verbose level and disconnects.
 */
package app.measurement;

public final class InactivityTask extends HandlerScheduler {
    public final AppMeasurementService connection;

    public InactivityTask(AppMeasurementService client, ServiceHost serviceHost) {
        super(serviceHost);
        this.connection = client;
    }

    @Override
    public final void execute() {
        AppMeasurementService client = this.connection;
        client.refresh();
        if (!client.isConnected()) {
            return;
        }
        client.controller.getLogger().verboseLogger.log("Inactivity, disconnecting from the service");
        client.disconnect();
    }
}
