/*
 * Declares the CLIENT_TELEMETRY feature and a one-element scope array holding it.
 */
package app.signin;

import app.dialog.Feature;

public final class ApiScopes {
    public static final Feature clientTelemetryScope = new Feature("CLIENT_TELEMETRY");
    public static final Feature[] scopes =
            new Feature[]{ clientTelemetryScope };
}
