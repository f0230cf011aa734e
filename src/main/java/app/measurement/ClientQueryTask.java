/*
 * Runnable that gets the network client from the controller and calls refresh and checkInitialized
 * on it. It then reads app info and queues a GetUserPropertiesTask on that client's executor. The
 * queued task carries the same reference, app id, name and flag.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientQueryTask implements Runnable{
    public final AnalyticsController service;
    public final AtomicReference reference;
    public final String appId;
    public final String name;
    public final boolean enabled;

    @Override
    public final void run() {
        AppMeasurementService serviceClient = this.service.controller.getNetworkClient();
        AtomicReference atomicReference = this.reference;
        String appId = this.appId;
        String name = this.name;
        boolean enabled = this.enabled;
        serviceClient.refresh();
        serviceClient.checkInitialized();
        ReferrerInfo appInfo = serviceClient.getAppInfo(false);
        // The AtomicReference is passed on unchanged; this task itself writes nothing into it.
        serviceClient.runOnExecutor(new GetUserPropertiesTask(serviceClient, atomicReference, appId, name, appInfo, enabled));
    }

    public ClientQueryTask(AnalyticsController service, AtomicReference reference, String appId, String name, boolean enabled) {
        this.service = service;
        this.reference = reference;
        this.appId = appId;
        this.name = name;
        this.enabled = enabled;
    }
}
