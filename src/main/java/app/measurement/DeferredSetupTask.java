/*
 * Runnable that holds one user-properties request: the listener, origin, prefix and the
 * internal-properties flag. When run, it hands the request to the controller's network client as a
 * UserPropertiesFetcher queued on that client's executor.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement3.IConsentListener;

public final class DeferredSetupTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final IConsentListener listener;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;

    public DeferredSetupTask(AppMeasurementDynamiteService appMeasurementDynamiteService, IConsentListener iConsentListener, String origin, String prefix, boolean includeInternal) {
        this.service = appMeasurementDynamiteService;
        this.listener = iConsentListener;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // The client is looked up when the task runs, not when it is built, so service.controller
        // must be non-null by then or this line throws NullPointerException.
        AppMeasurementService networkClient = this.service.controller.getNetworkClient();
        IConsentListener iConsentListener = this.listener;
        String origin = this.origin;
        String prefix = this.prefix;
        boolean includeInternal = this.includeInternal;
        // refresh and checkInitialized run before the fetcher is built. getAppInfo(false) and
        // runOnExecutor therefore see the client only after both have run.
        networkClient.refresh();
        networkClient.checkInitialized();
        // run returns as soon as the fetcher is queued. The listener is only passed along to the
        // fetcher, and run itself reports nothing to it.
        networkClient.runOnExecutor(new UserPropertiesFetcher(networkClient, origin, prefix, networkClient.getAppInfo(false), includeInternal, iConsentListener));
    }
}
