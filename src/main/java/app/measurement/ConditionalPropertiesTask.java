/*
 * Runs on the worker thread. It takes the network client from the controller, asserts that it is
 * on the worker thread and initialized, and reads the app info. It then queues a
 * ConditionalPropertiesFetcher on the client's executor, handing it the caller's result reference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable
{
    public final void run()
    {
        AppMeasurementService service = owner.controller.getNetworkClient();
        AtomicReference result = this.result;
        String packageName = this.packageName;
        String origin = this.origin;

		service.checkOnWorkerThread();
		service.checkInitialized();
		ReferrerInfo callback = service.getAppInfo(false);
		// The fetch runs later on the executor, so this method returns before the result reference
		// is filled.
		service.runOnExecutor(new ConditionalPropertiesFetcher(service, result, packageName, origin, callback));
    }

    public ConditionalPropertiesTask(final AnalyticsController owner, final AtomicReference result, final String packageName, final String origin)
    {
        super();
        this.owner = owner;
        this.result = result;
        this.packageName = packageName;
        this.origin = origin;
    }

    public final AnalyticsController owner;
    public final AtomicReference result;
    public final String packageName;
    public final String origin;
}
