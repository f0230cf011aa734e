/*
 * Immutable value pairing a telemetry ServerOptions record with a result code, a delay and a
 * sequence number; TelemetryReporter fills it and posts it to the manager's handler as message 18.
 */
package api.client.internal;

import app.connection2.ServerOptions;

public final class ConnectionReport {

    public final ServerOptions report;
    public final int resultCode;
    public final long delayMillis;
    public final int sequence;

    public ConnectionReport(ServerOptions report, int resultCode, long delayMillis, int sequence) {
        this.report = report;
        this.resultCode = resultCode;
        this.delayMillis = delayMillis;
        this.sequence = sequence;
    }
}
