/*
 * Reports a data collection error to the service's health log, passing the exception wrapped in an
 * ObjectWrapper.
 */
package app.measurement3;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** Reports a failure of the data collection to the measurement service. */
public final class ErrorReportTask extends TimedTask {
    public final Exception error;

    public ErrorReportTask(AnalyticsCore core, Exception error) {
        super(core, false);
        this.error = error;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = owner.appInstanceId;
        // When owner.appInstanceId is null, nothing is sent and the error is dropped.
        if (service != null) {
            service.logHealthData(5, "Error with data collection. Data lost.", ObjectWrapper.wrap(error));
        }
    }
}
