package app.ads4;

import android.view.View;
import android.view.ViewGroup;

/**
 * The type picks the job: 0 reports native templates, 1 applies consent settings, and any other
 * value resumes a continuation.
 */
public final class DispatchRunnable5 implements Runnable {
    public final Object subject;
    public final Object extra;
    public final int type;

    public DispatchRunnable5(int i, Object obj, Object obj2) {
        this.type = i;
        this.subject = obj;
        this.extra = obj2;
    }

    public DispatchRunnable5(ServiceLocator.AppInitTarget initTarget, ServiceLocator.AppInfo appInfo) {
        this.type = 1;
        this.extra = initTarget;
        this.subject = appInfo;
    }

    @Override
    public final void run() {
        boolean z = false;
        switch (this.type) {
            case 0:
                AdViewManager adViewManager = (AdViewManager) this.subject;
                // z records whether a container ViewGroup was supplied.
                if (((ViewGroup) this.extra) != null) {
                    z = true;
                }
                NativeAdAssets nativeAdAssets = adViewManager.assets;
                View view;
                // Only reading the view is synchronized; the template id checks below run outside
                // the lock.
                synchronized (nativeAdAssets) {
                    view = nativeAdAssets.view;
                }
                // Without a view, nothing is reported.
                if (view == null) {
                    return;
                }
                // Templates 1 and 2 report their own id. Template 6 reports both "2" and "1". Any
                // other template reports nothing.
                if (nativeAdAssets.getTemplateId() != 2 && nativeAdAssets.getTemplateId() != 1) {
                    if (nativeAdAssets.getTemplateId() == 6) {
                        adViewManager.reporter.notifyTemplate(adViewManager.config.adUnitId, "2", z);
                        adViewManager.reporter.notifyTemplate(adViewManager.config.adUnitId, "1", z);
                        return;
                    }
                    return;
                }
                adViewManager.reporter.notifyTemplate(adViewManager.config.adUnitId, String.valueOf(nativeAdAssets.getTemplateId()), z);
                return;
            case 1:
                ((ServiceLocator.AppInitTarget) this.extra).core.prepare();
                ServiceLocator.AppServices appServices = ((ServiceLocator.AppInitTarget) this.extra).core;
                ServiceLocator.AppInfo appInfo = (ServiceLocator.AppInfo) this.subject;
                // Must run on the worker thread after initialization. Both checks run before any
                // consent state is touched.
                appServices.getScheduler().checkOnWorkerThread();
                appServices.checkInitialized();
                sQG.go.case_(appInfo.packageName);
                ServiceLocator.ConsentSettings fromPolicyString = ServiceLocator.ConsentSettings.fromPolicyString(appInfo.consentString);
                // The previous settings are read before the write below, so the new settings can
                // be compared against them.
                ServiceLocator.ConsentSettings previousSettings = appServices.getConsentSettings(appInfo.packageName);
                appServices.getLogger().verbose.log(appInfo.packageName, "Setting consent, package, consent", fromPolicyString);
                appServices.setConsentSettings(appInfo.packageName, fromPolicyString);
                // handleConsentChange runs only when isNewlyDenied holds against the previous
                // settings, checked over the new settings' own types.
                if (fromPolicyString.isNewlyDenied(previousSettings, (ServiceLocator.ConsentType[]) fromPolicyString.settings.keySet().toArray(new ServiceLocator.ConsentType[0]))) {
                    appServices.handleConsentChange(appInfo);
                    return;
                }
                return;
            default:
                ((CoroutineSupport.Continuation2) this.extra).resume((CoroutineSupport.Resumable) this.subject, app.lazy2.TU.do__2);
                return;
        }
    }
}
