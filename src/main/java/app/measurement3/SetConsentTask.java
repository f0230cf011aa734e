package app.measurement3;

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
        ServiceConfigKey ServiceConfigKey = this.service.connection;
        GmsUtils.Preconditions.checkNotNullReference(ServiceConfigKey);
        ServiceConfigKey.setConsent(this.consentBundle, startWallTime);
    }
}
