/*
 * Passes each AnalyticsService call straight to the delegate given at construction and returns its
 * result unchanged. It keeps no state of its own and adds no checks, threading or conversion.
 * Behaviour, including exceptions and thread rules, is whatever the delegate does.
 */
package app.measurement2;

import app.measurement.AnalyticsService;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementForwarder extends MeasurementBase {

    /**
     * Set once by the constructor and never replaced; null is not rejected, so a null delegate
     * fails with NullPointerException on the first forwarded call.
     */
    public final AnalyticsService delegate;

    public MeasurementForwarder(AnalyticsService measurement) {
        delegate = measurement;
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, String origin, String name) {
        delegate.setConditionalUserProperty(bundle, origin, name);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        // The list comes back exactly as the delegate built it; nothing here substitutes an empty
        // list.
        return delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        // The delegate's map is returned as is, without copying.
        return delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void clearConditionalUserProperty(Bundle bundle, String origin, String name) {
        delegate.clearConditionalUserProperty(bundle, origin, name);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void setUserId(String s) {
        delegate.setUserId(s);
    }

    @Override
    public final int getMaxUserProperties(String s) {
        return delegate.getMaxUserProperties(s);
    }

    @Override
    public final long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final String getAppIdOrigin() {
        return delegate.getAppIdOrigin();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final void setCurrentScreen(String screenName) {
        delegate.setCurrentScreen(screenName);
    }
}
