// Plain stand-in for Firebase's analytics connector registrar (not served; analytics services are not
// rebuilt): its component factory, which app.measurement.InterstitialAdapter's create hands the container
// to. The analytics connector is not rebuilt, so the factory builds none and answers null.
package com.google.firebase.analytics.connector.internal;

import app.lazy.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
