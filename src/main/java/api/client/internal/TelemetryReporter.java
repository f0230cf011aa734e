/*
 * Builds a telemetry record for a finished task and, where allowed, posts it to the manager's
 * handler as message 18. It stops early when the manager cannot send telemetry, when global
 * settings exist but are disabled, when no connection is registered under the API key, or when the
 * client is not an ApiConnection. Outcome codes come from the task's state, timing comes from the
 * start readings captured at construction, and the reporting parameters come from global settings,
 * partly overridden by the client's own configuration.
 */
package api.client.internal;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;


import app.connection2.ApiConnection;
import app.connection2.ClientConfig;
import app.connection2.ConfigManager;
import app.connection2.ParcelableSettings;
import app.connection2.ServerOptions;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Sends telemetry data about a completed task.
 */
public final class TelemetryReporter<T> implements OnCompleteListener<T> {

    public final GoogleApiManager manager;
    public final int featureId;
    public final ApiKey<?> apiKey;
    /**
     * Wall-clock start reported as it is; a value of zero or less turns timing off in the report.
     */
    public final long startTime;
    /**
     * Subtracted from SystemClock.elapsedRealtime to get the duration, so it must be a reading
     * from that clock.
     */
    public final long startElapsed;

    public TelemetryReporter(GoogleApiManager manager, int featureId, ApiKey apiKey, long startTime, long startElapsed) {
        this.manager = manager;
        this.featureId = featureId;
        this.apiKey = apiKey;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    @WorkerThread
    @Override
    public final void onComplete(@NonNull Task<T> task) {
        if (!manager.canSendTelemetry()) return;
        else {
            ParcelableSettings settings = ConfigManager.getInstance().config;
            // Missing global settings do not block reporting; only settings that are present with
            // enabled false do.
            if (settings != null && !settings.enabled) return;
            else {
                // Looked up by the same ApiKey used in the manager's clients map; once the
                // connection has been removed, nothing is reported.
                ApiRequest connection = (ApiRequest)manager.clients.get(apiKey);
                if (connection == null) return;

                else {
                    fK.qH client = connection.client;
                    if (!(client instanceof ApiConnection)) {
                        return;
                    } else {
                        ApiConnection<?> apiConnection = (ApiConnection<?>)client;
                        // Timing starts enabled only for a positive start time; the branches below
                        // may change it.
                        boolean reportTiming = startTime > 0L;
                        int gCoreServiceId = apiConnection.getGCoreServiceId();
                        int code;
                        int width;
                        int height;
                        // Global settings supply the code, width and height, and their visible
                        // flag gates timing; without settings the defaults are code 0, width 5000
                        // and height 100, with timing kept.
                        if (settings != null) {
                            reportTiming &= settings.visible;
                            width = settings.width;
                            height = settings.height;
                            code = settings.code;
                            // For a client that has connection info and is not connecting, its own
                            // configuration takes over. consentRequired replaces the timing flag,
                            // dropping the visible check, and sessionTimeout replaces height; a
                            // null configuration suppresses the report altogether.
                            if (apiConnection.hasConnectionInfo() && !apiConnection.isConnecting()) {
                                ClientConfig config = getTelemetryConfig(connection, apiConnection, featureId);
                                if (config == null) return;
                                else {
                                    reportTiming = config.consentRequired && startTime > 0L;
                                    height = config.sessionTimeout;
                                }
                            }
                        } else {
                            code = 0;
                            width = 5000;
                            height = 100;
                        }

                        GoogleApiManager target = manager;
                        int statusCode;
                        int errorCode;
                        // Outcome mapping: success gives 0 and 0, cancellation gives 100 and -1,
                        // and any non-ApiException gives 101 and -1. An ApiException gives its
                        // status code plus the connection result's error code, or -1 when the
                        // status has no connection result; for example, status 7 without a
                        // connection result yields 7 and -1.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                            errorCode = 0;
                        } else {
                            if (task.isCanceled()) {
                                statusCode = 100;
                                errorCode = -1;
                            } else {
                                Exception exception = task.getException();
                                if (exception instanceof ApiException) {
                                    Status status = ((ApiException)exception).getStatus();
                                    statusCode = status.getStatusCode();
                                    com.google.android.gms.common.ConnectionResult result = status.getConnectionResult();
                                    if (result == null) {
                                        errorCode = -1;
                                    } else {
                                        errorCode = result.getErrorCode();
                                    }
                                } else {
                                    statusCode = 101;
                                    errorCode = -1;
                                }
                            }
                        }

                        long startMillis;
                        long currentTimeMillis;
                        int elapsed;
                        // Without timing, both timestamps are 0 and elapsed is -1; with timing,
                        // the millisecond difference is narrowed to int.
                        if (reportTiming) {
                            startMillis = startTime;
                            currentTimeMillis = System.currentTimeMillis();
                            elapsed = (int)(SystemClock.elapsedRealtime() - startElapsed);
                        } else {
                            startMillis = 0L;
                            currentTimeMillis = 0L;
                            elapsed = -1;
                        }

                        ServerOptions report = new ServerOptions(featureId, statusCode, errorCode, startMillis, currentTimeMillis, null, null, gCoreServiceId, elapsed);
                        Handler handler = target.handler;
                        // The report carries code as its result code, width widened to long as its
                        // delay, and height as its sequence.
                        handler.sendMessage(handler.obtainMessage(18, new ConnectionReport(report, code, (long)width, height)));
                    }
                }
            }
        }
    }

    /**
     * Returns the telemetry configuration of the client if it allows the given feature id and the
     * connection's count is below the configured limit.
     *
     * @param apiClient      the connection
     * @param apiConnection  the client of the connection
     * @param featureId      the feature id to look up
     * @return               the configuration, or null if telemetry should not be reported
     */
    public @Nullable
    static ClientConfig getTelemetryConfig(
            ApiRequest<?> apiClient, ApiConnection<?> apiConnection, int featureId) {
        ClientConfig config = apiConnection.getTelemetryConfiguration();
        // Only a configuration with requiresAuth set can be returned; a missing configuration, or
        // one without requiresAuth, yields null.
        if (config != null && config.requiresAuth) {
            int[] resolvedIds = config.resolvedIds;
            boolean found = false;
            // A present resolvedIds list acts as an allow-list and rejectedIds is then ignored;
            // for example, resolvedIds {3, 5} with feature 4 returns null.
            if (resolvedIds != null) {
                resolvedIds = config.resolvedIds;
                int length = resolvedIds.length;

                for(int index = 0; index < length; ++index) {
                    if (resolvedIds[index] == featureId) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    return null;
                }
            } else {
                // Otherwise rejectedIds acts as a deny-list, and a null list rejects nothing;
                // rejected starts from found, which is false on this path.
                int[] rejectedIds = config.rejectedIds;
                if (rejectedIds != null) {
                    rejectedIds = config.rejectedIds;
                    int length = rejectedIds.length;
                    int index = 0;

                    boolean rejected;
                    while(true) {
                        rejected = found;
                        if (index >= length) {
                            break;
                        }

                        if (rejectedIds[index] == featureId) {
                            rejected = true;
                            break;
                        }

                        ++index;
                    }

                    if (rejected) {
                        return null;
                    }
                }
            }

            // The comparison is strict: a count of 99 against a sessionTimeout of 100 passes,
            // while 100 against 100 returns null.
            if (apiClient.recentResponseString < config.sessionTimeout) {
                return config;
            }
        }

        return null;
    }
}
