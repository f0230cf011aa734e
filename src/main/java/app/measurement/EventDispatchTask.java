/*
 * Runnable that sends one property to the connected remote service. If no service is bound, it
 * logs an error and drops the data. Otherwise it sends the property and then calls finishCall.
 */
package app.measurement;

import app.connection2.Preconditions;

public final class EventDispatchTask implements Runnable{
    public final AppMeasurementService client;
    public final ReferrerInfo data;
    public final boolean ignoreAction;
    public final UserPropertyEvent eventParams;

    public EventDispatchTask(AppMeasurementService client, ReferrerInfo data, boolean ignoreAction, UserPropertyEvent eventParams) {
        this.client = client;
        this.data = data;
        this.ignoreAction = ignoreAction;
        this.eventParams = eventParams;
    }

    @Override
    public final void run() {
        AppMeasurementService serviceClient = this.client;
        RemoteServiceInterface serviceInterface = serviceClient.remoteService;
        if (serviceInterface == null) {
            serviceClient.controller.getLogger().errorLogger.log("Discarding data. Failed to send event to service");
            return;
        }
        // data must be non-null once a service exists. eventParams is replaced by null when
        // ignoreAction is set.
        Preconditions.checkNotNullReference(this.data);
        this.client.sendProperty(serviceInterface, this.ignoreAction ? null : this.eventParams, this.data);
        this.client.finishCall();
    }
}
