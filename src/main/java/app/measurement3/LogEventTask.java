/*
 * Task that logs one named event, with its origin and parameter bundle, through the appInstanceId
 * handler of an AnalyticsCore. The only constructor leaves timestamp null and sets both flags
 * true. As a result, execute always stamps the event with the inherited startWallTime.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.RemoteException;
import app.connection2.Preconditions;

public final class LogEventTask
extends TimedTask {
    public final AnalyticsCore sessionHolder;
    public final Long timestamp;
    public final boolean isAutomatic;
    public final String eventName;
    public final boolean isEnabled;
    public final String origin;
    public final Bundle params;

    @Override
    public final void execute() throws RemoteException {
        long ts = this.timestamp == null ? this.startWallTime : this.timestamp;
        ServiceConfigKey serviceConfigValue = this.sessionHolder.appInstanceId;
        // The handler is read when the task runs, not when it is built, so it must be set by then.
        Preconditions.checkNotNullReference(serviceConfigValue);
        serviceConfigValue.logEvent(this.eventName, this.origin, this.params, this.isEnabled, this.isAutomatic, ts);
    }

    public LogEventTask(AnalyticsCore appMeasurement, String string, String string2, Bundle bundle2) {
        super(appMeasurement, true);
        this.sessionHolder = appMeasurement;
        this.timestamp = null;
        this.eventName = string;
        this.origin = string2;
        this.params = bundle2;
        this.isEnabled = true;
        this.isAutomatic = true;
    }
}
