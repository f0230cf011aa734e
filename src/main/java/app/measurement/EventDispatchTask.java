package app.measurement;

import app.connection2.Preconditions;

public final class EventDispatchTask implements Runnable{
    public final MeasurementServiceClient client;
    public final ReferrerInfo data;
    public final boolean ignoreAction;
    public final UserPropertyEvent eventParams;

    public EventDispatchTask(MeasurementServiceClient client, ReferrerInfo data, boolean ignoreAction, UserPropertyEvent eventParams) {
        this.client = client;
        this.data = data;
        this.ignoreAction = ignoreAction;
        this.eventParams = eventParams;
    }

    @Override
    public final void run() {
        MeasurementServiceClient serviceClient = this.client;
        ServiceInterface serviceInterface = serviceClient.serviceInterface;
        // Without a bound service, the event is logged and dropped, with no retry.
        if (serviceInterface == null) {
            serviceClient.delegate.getLogger().error.log("Discarding data. Failed to send event to service");
            return;
        }
        Preconditions.checkNotNullReference(this.data);
        // When ignoreAction is set, the event is passed as null and only the app info goes with
        // the call.
        this.client.sendEvent(serviceInterface, this.ignoreAction ? null : this.eventParams, this.data);
        this.client.onSent();
    }
}
