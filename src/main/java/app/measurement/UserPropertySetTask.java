/*
 * Sends a user property to the remote service held by the owning AppMeasurementService. With no
 * service connected it logs that the data was discarded and stops; otherwise it sends, passing the
 * attribute only when enabled is false, then calls finishCall.
 */
package app.measurement;

import app.connection2.Preconditions;

public final class UserPropertySetTask implements Runnable {
    public final AppMeasurementService owner;
    public final ReferrerInfo context;
    public final boolean enabled;
    public final UserAttributeParcel callback;

    @Override
    public final void run() {
        RemoteServiceInterface service = owner.remoteService;
        if (service == null) {
            owner.controller.getLogger().errorLogger.log("Discarding data. Failed to set user property");
            return;
        }
        // Checked only after the service test, so a missing service returns before the referrer
        // info is validated.
        Preconditions.checkNotNullReference(context);
        owner.sendProperty(service, enabled ? null : callback, context);
        owner.finishCall();
    }

    public UserPropertySetTask(AppMeasurementService eventStore, final ReferrerInfo appInfo, final boolean enabled, final UserAttributeParcel userAttribute) {
        super();
        this.owner = eventStore;
        this.context = appInfo;
        this.enabled = enabled;
        this.callback = userAttribute;
    }
}
