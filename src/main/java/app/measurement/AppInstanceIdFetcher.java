package app.measurement;

import app.connection2.Preconditions;

import java.util.concurrent.Callable;

public final class AppInstanceIdFetcher implements Callable {

    public final AppServices service;
    public final ReferrerInfo request;

    public AppInstanceIdFetcher(final AppServices appServices, final ReferrerInfo request) {
        service = appServices;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {

        final ConsentType[] consentTypes = new ConsentType[]{ConsentType.ANALYTICS_STORAGE};

        Preconditions.checkNotNullReference(request.packageName);
        final ConsentSettings consentSettings = service.getConsentSettings(request.packageName);
        // Both the package's stored settings and the request's policy string must grant analytics
        // storage. Unset counts as granted, so a null policy string does not block; registration
        // happens only then. The request's policy string is its field 25 (ReferrerInfo.medium; the field number from a lookup of the
        // measurement library's AppMetadata parcel).
        if (consentSettings.isGranted(consentTypes[0]) && ConsentSettings.fromPolicyString(request.medium).isGranted(consentTypes[0])) {
            return service.registerApp(request).appInstanceId;
        } else {
            service.getLogger().verboseLogger.log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
    }
}
