/*
 * Hands a consent Bundle to the service referenced by AnalyticsCore.appInstanceId as a TimedTask,
 * passing the inherited startWallTime field with the call.
 */
package app.measurement3;

import app.connection2.Preconditions;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetConsentTask extends TimedTask {
    public final Bundle consentBundle;
    public final AnalyticsCore service;

    public SetConsentTask(AnalyticsCore service, Bundle consentBundle) {
        super(service, true);
        this.service = service;
        this.consentBundle = consentBundle;
    }

    @Override // app.measurement3.TimedTask
    public final void execute() throws RemoteException {
        ServiceConfigKey ServiceConfigKey = this.service.appInstanceId;
        // Guards against a missing service reference before the remote call.
        Preconditions.checkNotNullReference(ServiceConfigKey);
        ServiceConfigKey.setConsent(this.consentBundle, startWallTime);
    }
}
