package app.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for the measurement service's engine (not rebuilt): MeasurementServiceStub hands
 * it each call. It runs its tasks on the controller's worker; the service's stores are not part of
 * this app, so the setters keep nothing and every query answers none (null or an empty list).
 */
public final class MeasurementServiceImpl extends MeasurementServiceStub {
    public final MeasurementController controller;

    public MeasurementServiceImpl(MeasurementController controller) {
        this.controller = controller;
    }

    public final void runOnWorker(Runnable task) {
        this.controller.getExecutor().execute(task);
    }

    /** No other app binds to this stand-in, so there is no foreign caller to refuse. */
    public final void checkCallerPackage(String appId, boolean checkUid) {
    }

    public final void checkAppInfo(ReferrerInfo appInfo) {
    }

    public final void logEvent(UserPropertyEvent event, ReferrerInfo appInfo) {
    }

    public final void setUserAttribute(UserAttributeParcel attribute, ReferrerInfo appInfo) {
    }

    public final void handleAppLaunch(ReferrerInfo appInfo) {
    }

    public final void handleAppInfoUpdate(ReferrerInfo appInfo) {
    }

    public final byte[] serializeEvent(UserPropertyEvent event, String appId) {
        return null;
    }

    public final void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId) {
    }

    public final String getAppInstanceId(ReferrerInfo appInfo) {
        return null;
    }

    public final void setConditionalUserProperty(ParcelRecord property, ReferrerInfo appInfo) {
    }

    public final List getUserProperties(String origin, String prefix, boolean internal, ReferrerInfo appInfo) {
        return Collections.emptyList();
    }

    public final List getUserPropertiesForApp(String appId, String origin, String prefix, boolean internal) {
        return Collections.emptyList();
    }

    public final List getConditionalUserProperties(String origin, String prefix, ReferrerInfo appInfo) {
        return Collections.emptyList();
    }

    public final List getConditionalUserPropertiesForApp(String appId, String origin, String prefix) {
        return Collections.emptyList();
    }

    public final void handleDataReset(ReferrerInfo appInfo) {
    }

    public final void setDefaultEventParameters(Bundle params, ReferrerInfo appInfo) {
    }

    public final void handleConsentUpdate(ReferrerInfo appInfo) {
    }
}
