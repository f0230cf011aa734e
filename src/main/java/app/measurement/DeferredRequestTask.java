/*
 * Runnable that applies a consent setting on the controller. It then passes the same setting, with
 * the flags, delay and retry flag, to updateConsent. Only when the consentFlag config is enabled
 * does it call onConsentChanged with the second setting.
 */
package app.measurement;

import app.measurement3.FlagsHolder;

public final class DeferredRequestTask implements Runnable{
    public final AnalyticsController service;
    public final ConsentSettings request;
    public final int flags;
    public final long delayMillis;
    public final boolean retry;
    public final ConsentSettings onFailure;

    public DeferredRequestTask(AnalyticsController service, ConsentSettings request, int flags, long delayMillis, boolean retry, ConsentSettings onFailure) {
        this.service = service;
        this.request = request;
        this.flags = flags;
        this.delayMillis = delayMillis;
        this.retry = retry;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        service.applyConsent(request);
        AnalyticsController.updateConsent(service, request, flags, delayMillis, false, retry);
        FlagsHolder.initialize();
        // The config check uses a null app id and runs after FlagsHolder.initialize().
        if (service.delegate.configDelegate.isEnabled(null, ConfigKeys.consentFlag)) {
            AnalyticsController.onConsentChanged(service, request, onFailure);
        }
    }
}
