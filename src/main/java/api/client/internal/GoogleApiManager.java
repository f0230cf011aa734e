/*
 * Keeps one ApiRequest per ApiKey in clients, created lazily by getInstance on a shared
 * HandlerThread, and changes those requests from handler messages. Registration (7), enqueuing
 * calls (4, 8, 13), reconnects (3, 9, 15), idle disconnects (12), resume timeouts (11), feature
 * failures (16) and sign-out (10) arrive as messages. A connection failure goes through
 * reportErrorResult, which first tries to show a resolution through GoogleApiActivity and
 * otherwise posts message 5 to fail the queued calls. Telemetry reports are batched in
 * pendingTelemetry by message 18 and flushed by message 17 after a delay, or at once when a report
 * has no delay.
 */
package api.client.internal;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.zN;
import com.google.android.gms.common.api.Status;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.dialog.ConnectionResult;
import app.dialog.Feature;
import device.FeatureCache;
import util.SdkChecks;
import app.signin.CallbackHandler;
import app.signin.PendingIntentFlags;
import app.connection2.ClientVersionCache;
import app.connection2.ConfigManager;
import helpers.HandlerThreadHolder;
import app.connection2.ObjectUtils;
import app.connection2.ParcelableItems;
import app.connection2.ParcelableSettings;
import app.connection2.Preconditions;
import app.connection2.ServerOptions;
import platform.DeviceFeatures;
import telemetry.TelemetryClient;
import app.query.QueryOperators;
import errors.UnsupportedFeatureException;

/**
 * Owns one ApiRequest per ApiKey and does its work on a single handler thread. Callers
 * post messages, and handleMessage picks the action by message.what.
 */
public final class GoogleApiManager implements Handler.Callback {

    /**
     * Used in messages 4, 8 and 13 when a call's recorded clientId no longer matches
     * signInCounter.
     */
    @NonNull
    public static final Status signOutStatus =
            new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status signInRequiredStatus =
            new Status(4, "The user must be signed in to make this API call.");

    /**
     * Guards the lazily created singleton in instance.
     */
    public static final Object lock = new Object();

    @Nullable
    @GuardedBy("lock")
    public static GoogleApiManager instance;

    /**
     * Delay before message 12 checks a client for idleness: 10000 ms when message 1 carries true,
     * 300000 ms when it carries false or when the app is in the foreground at setup.
     */
    public long reconnectDelayMs = 10000L;
    /**
     * While true, canSendTelemetry refuses; message 19 clears it.
     */
    public boolean pendingRetry = false;

    public final AtomicInteger nextClientId = new AtomicInteger(1);
    /**
     * Compared against ServiceRecord.clientId before a call is enqueued.
     */
    public final AtomicInteger signInCounter = new AtomicInteger(0);
    /**
     * Keyed by ApiKey with ApiRequest values; initial capacity 5, load factor 0.75 and concurrency
     * level 1. Entries are added in registerClient and removed by message 10.
     */
    public final ConcurrentHashMap clients =
            new ConcurrentHashMap(5, 0.75f, 1);
    @GuardedBy("lock")
    public final ArraySet guardedKeys = new ArraySet();
    /**
     * Keys whose client requires sign-in; message 10 removes and signs out each such client, then
     * empties the set.
     */
    public final ArraySet signInRequiredKeys = new ArraySet();
    public final Context context;
    @NotOnlyInitialized
    public final CallbackHandler handler;
    public final app.dialog.ConnectionCallbacks availability;
    @Nullable
    public TelemetryClient telemetryClient;
    /**
     * Turned off on automotive devices.
     */
    public volatile boolean enabled = true;
    /**
     * Batch being built by message 18 and sent by message 17 or by an early flush.
     */
    @Nullable
    public ParcelableItems pendingTelemetry;
    public final ClientVersionCache apiCache;

    public GoogleApiManager(Context context, Looper looper) {
        app.dialog.ConnectionCallbacks availability = new app.dialog.ConnectionCallbacks();
        this.context = context;
        this.handler = new CallbackHandler(looper, this);
        this.availability = availability;
        this.apiCache = new ClientVersionCache(availability);

        PackageManager packageManager = context.getPackageManager();
        // The automotive check runs once per process and is cached in FeatureCache; it needs Oreo
        // or later and the system feature.
        if (FeatureCache.automotive == null) {
            boolean automotive;
            if (SdkChecks.isOreoOrLater()
                    && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                automotive = true;
            } else {
                automotive = false;
            }
            FeatureCache.automotive = automotive;
        }
        if (FeatureCache.automotive) {
            this.enabled = false;
        }

        // Message 6 queues foreground-tracker registration to run on the handler thread.
        Message initMessage = this.handler.obtainMessage(6);
        this.handler.sendMessage(initMessage);
    }

    public static Status createErrorStatus(ApiKey<?> apiKey, ConnectionResult connectionResult) {
        String name = apiKey.api.name;
        String result = String.valueOf(connectionResult);
        int length = String.valueOf(name).length();
        int resultLen = result.length();

        // Capacity is a size estimate: 63 is the length of the two fixed text pieces, so a
        // 3-character name and a 20-character result reserve 86 characters.
        StringBuilder sb = new StringBuilder(length + 63 + resultLen);
        String errorString = QueryOperators.appendAll(sb, "API: ", name, " is not available on this device. Connection failed with: ", result);

        PendingIntent resolution = connectionResult.pendingIntent;
        // The status keeps the failed result (as Play services' own ConnectionResult) for whoever reports it.
        return new Status(new com.google.android.gms.common.ConnectionResult(connectionResult.errorCode, resolution,
                connectionResult.errorMessage), errorString, 17);
    }

    @NonNull
    public static GoogleApiManager getInstance(@NonNull Context context) {
        GoogleApiManager instance;
        synchronized (lock) {
            // Lock order is lock first, then HandlerThreadHolder.LOCK; the handler thread is
            // started once and reused by later calls.
            if (GoogleApiManager.instance == null) {
                HandlerThread handlerThread;
                synchronized (HandlerThreadHolder.LOCK) {
                    handlerThread = HandlerThreadHolder.thread;
                    if (handlerThread == null) {
                        (HandlerThreadHolder.thread = new HandlerThread("GoogleApiHandler", 9)).start();
                        handlerThread = HandlerThreadHolder.thread;
                    }
                }
                Looper looper = handlerThread.getLooper();
                Context appContext = context.getApplicationContext();
                // The application context is stored so the long-lived singleton does not keep the
                // caller's context.
                GoogleApiManager.instance = new GoogleApiManager(appContext, looper);
            }
            instance = GoogleApiManager.instance;
        }
        return instance;
    }

    public final void reportErrorResult(@NonNull ConnectionResult connectionResult, int id) {
        // If a resolution UI is shown, queued calls stay queued; otherwise message 5 with the id
        // in arg1 fails them.
        if (!startResolution(connectionResult, id)) {
            Handler it = this.handler;
            Message failureMsg = it.obtainMessage(5, id, 0, connectionResult);
            this.handler.sendMessage(failureMsg);
        }
    }

    @WorkerThread
    public final boolean canSendTelemetry() {
        int versionDecl;

        // Telemetry needs no pending retry, a missing or enabled config, and a cached value of -1
        // (missing) or 0 for that key.
        if (this.pendingRetry) {
            return false;
        }
        ParcelableSettings config =
                ConfigManager.getInstance().config;
        if (config != null && !config.enabled) {
            return false;
        }
        versionDecl = this.apiCache.versionCache.get(203400000, -1);
        return versionDecl == -1 || versionDecl == 0;
    }

    @Override
    @WorkerThread
    public final boolean handleMessage(@NonNull Message message) {
        ApiRequest<?> connection;

        ApiRequest<?> client = null;

        switch (message.what) {
            case 1:
                // Pending idle checks are dropped and one message 12 per key is re-posted with the
                // new delay.
                reconnectDelayMs = (boolean) message.obj ? 10000L : 300000L;
                this.handler.removeMessages(12);

                Set<ApiKey<?>> keySet = ((AbstractMap) clients).keySet();
                for (ApiKey<?> api : keySet) {
                    Handler handler = this.handler;
                    Message messageDelayed = handler.obtainMessage(12, api);
                    handler.sendMessageDelayed(messageDelayed, reconnectDelayMs);
                }
                break;

            case 2: {
                DuplicateMapper result = (DuplicateMapper) message.obj;
                result.getClass();
                throw null;
            }

            case 3: {
                Collection<ApiRequest<?>> connections =
                        clients.values();

                for (ApiRequest<?> connection1 : connections) {
                    Preconditions.checkOnThread(connection1.manager.handler);
                    // The previous failure is cleared so the new connect attempt starts without
                    // it.
                    connection1.connectionResult = null;
                    connection1.connect();
                }
                break;
            }
            case 13:
            case 4:
            case 8: {
                ServiceRecord matchingService = (ServiceRecord) message.obj;
                connection = (ApiRequest<?>) clients.get(matchingService.api.apiKey);
                if (connection == null) {
                    // The first call for an API registers its request on demand.
                    connection = registerClient(matchingService.api);
                }
                // Example: a request that needs sign-in, signInCounter 2 and a record with
                // clientId 1 is failed with signOutStatus and the request signs out instead of
                // queuing it.
                if (connection.client.requiresSignIn() && signInCounter.get() != matchingService.clientId) {
                    matchingService.manager.failWithStatus(signOutStatus);
                    connection.signOut();
                    break;
                }
                connection.enqueue(matchingService.manager);
                break;
            }
            case 5: {
                int clientId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                // Linear search; the first request whose priority equals the id from arg1 wins.
                for (ApiRequest<?> candidate : (Collection<ApiRequest<?>>) clients.values()) {
                    if (candidate.priority == clientId) {
                        client = candidate;
                        break;
                    }
                }
                if (client != null) {
                    // Code 13 gets the canceled-by-user status; any other code gets
                    // createErrorStatus.
                    if (connectionResult.errorCode == 13) {
                        app.dialog.ConnectionCallbacks availability = this.availability;
                        int errorCode = connectionResult.errorCode;
                        availability.getClass();
                        String errorName = ConnectionResult.getStatusString(errorCode);
                        String errorMessage = connectionResult.errorMessage;
                        // 69 is the length of the fixed prefix (67) plus the ": " separator (2).
                        int length = String.valueOf(errorName).length() + 69 + String.valueOf(errorMessage).length();
                        String errorText = QueryOperators.appendAll(new StringBuilder(length),
                                "Error resolution was canceled by the user, original error message: ", errorName, ": ",
                                errorMessage);
                        client.failAll(new Status(17, errorText));
                        break;
                    }
                    client.failAll(createErrorStatus(client.connectionId, connectionResult));
                    break;
                }
                // No matching request: nothing is failed, and the message is logged through
                // Log.wtf with a new Exception for a stack trace.
                StringBuilder builder = new StringBuilder(76).append("Could not find API instance ").append(clientId)
                        .append(" while trying to fail enqueued calls.");
                Exception e = new Exception();
                Log.wtf("GoogleApiManager", builder.toString(), e);
                break;
            }
            case 6: {
                // Skipped unless the application context is an Application; the registered flag,
                // checked under the tracker's monitor, keeps the callbacks from being registered
                // twice.
                if (this.context.getApplicationContext() instanceof Application) {
                    Application application = (Application) this.context.getApplicationContext();
                    ForegroundTracker tracker = ForegroundTracker.instance;
                    synchronized (tracker) {
                        if (!tracker.registered) {
                            application.registerActivityLifecycleCallbacks(tracker);
                            application.registerComponentCallbacks(tracker);
                            tracker.registered = true;
                        }
                    }
                    ForegroundStateListener listener = new ForegroundStateListener(this);
                    tracker.getClass();
                    synchronized (tracker) {
                        tracker.listeners.add(listener);
                    }
                    if (!tracker.hasActivity.get()) {
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // getAndSet makes only the first probe count; an importance above 100
                        // marks the app as in the background.
                        if (!tracker.hasActivity.getAndSet(true) && info.importance > 100) {
                            tracker.inBackground.set(true);
                        }
                    }
                    if (!tracker.inBackground.get()) {
                        // Foreground at setup gives the longer idle delay.
                        this.reconnectDelayMs = 300000L;
                    }
                }
                break;
            }
            case 7: {
                zN<?> registration = (zN<?>) message.obj;
                registerClient(registration);
                break;
            }
            case 9: {
                if (clients.containsKey(message.obj)) {
                    connection = (ApiRequest<?>) clients.get(message.obj);
                    Preconditions.checkOnThread(connection.manager.handler);
                    // Message 9 reconnects only a request that is marked as reconnecting.
                    if (connection.reconnecting) {
                        connection.connect();
                    }
                }
                break;
            }
            case 10: {
                for (ApiKey<?> apiKey : (ArraySet<ApiKey<?>>) signInRequiredKeys) {
                    ApiRequest<?> removed = (ApiRequest) clients.remove(apiKey);
                    if (removed != null) {
                        removed.signOut();
                    }
                }
                signInRequiredKeys.clear();
                break;
            }
            case 11: {
                if (clients.containsKey(message.obj)) {
                    connection = (ApiRequest<?>) clients.get(message.obj);
                    Preconditions.checkOnThread(connection.manager.handler);
                    if (connection.reconnecting) {
                        connection.cancelReconnect();
                        GoogleApiManager manager = connection.manager;
                        // An availability code of 18 gives the update-timeout status 21; any other
                        // gives status 22.
                        connection.failAll(manager.availability.checkAvailability(manager.context) == 18
                                ? new Status(21,
                                "Connection timed out waiting for Google Play services update to complete.")
                                : new Status(22, "API failed to connect while resuming due to an unknown error."));
                        connection.client.disconnect("Timing out connection while resuming.");
                    }
                }
                break;
            }
            case 12: {
                if (clients.containsKey(message.obj)) {
                    ((ApiRequest<?>) clients.get(message.obj)).disconnectIfIdle(true);
                }
                break;
            }
            case 14: {
                ((ApiAvailabilityRequest) message.obj).getClass();
                if (!clients.containsKey(null)) {
                    throw null;
                }
                ((ApiRequest<?>) clients.get(null)).disconnectIfIdle(false);
                throw null;
            }
            case 15: {
                FeatureKey signIn = (FeatureKey) message.obj;
                if (clients.containsKey(signIn.key)) {
                    connection = (ApiRequest<?>) clients.get(signIn.key);
                    // Acts only if the feature endpoint is still registered: nothing while
                    // reconnecting, run queued calls if connected, connect otherwise.
                    if (connection.endPoints.contains(signIn)) {
                        if (connection.reconnecting) {
                            // already resuming; nothing to do
                        } else if (connection.client.isConnected()) {
                            connection.runQueued();
                        } else {
                            connection.connect();
                        }

                    }
                }
                break;
            }
            case 16: {
                FeatureKey feature = (FeatureKey) message.obj;

                if (clients.containsKey(feature.key)) {
                    connection = (ApiRequest<?>) clients.get(feature.key);

                    // remove returns false for a missing endpoint, so a repeated or stale message
                    // does nothing; pending 15 and 16 messages for the same feature are dropped.
                    if (connection.endPoints.remove(feature)) {
                        connection.manager.handler.removeMessages(15, feature);
                        connection.manager.handler.removeMessages(16, feature);
                        Feature _feature = feature.feature;
                        // Matching calls are collected first and removed afterward, because
                        // removing from the LinkedList while iterating it would throw
                        // ConcurrentModificationException.
                        ArrayList<ApiExceptionMapper> pendingCalls = new ArrayList<>(connection.scheduledCallbacks.size());
                        for (ApiExceptionMapper call : (LinkedList<ApiExceptionMapper>) connection.scheduledCallbacks) {
                            if (call instanceof FeatureFilter) {
                                FeatureFilter apiCall = (FeatureFilter) call;
                                Feature[] requiredFeatures = apiCall.getFeatures(connection);
                                // Calls that are not FeatureFilter instances or return null
                                // features stay queued.
                                if (requiredFeatures != null) {
                                    // Only calls that need the unavailable feature are failed.
                                    boolean requiresFeature = false;
                                    for (Feature required : requiredFeatures) {
                                        if (ObjectUtils.equal(required, _feature)) {
                                            requiresFeature = true;
                                            break;
                                        }
                                    }
                                    if (requiresFeature) {
                                        pendingCalls.add(call);
                                    }
                                }
                            }
                        }
                        for (ApiExceptionMapper call : pendingCalls) {
                            connection.scheduledCallbacks.remove(call);
                            call.failWithException(new UnsupportedFeatureException(_feature));
                        }
                    }
                }
                break;
            }
            case 17: {
                ParcelableItems report = this.pendingTelemetry;
                if (report != null) {
                    // A batch with count above 0 is sent regardless; otherwise canSendTelemetry
                    // must allow it or the batch is dropped.
                    if (report.count <= 0) {
                        if (!canSendTelemetry()) {
                            this.pendingTelemetry = null;
                            break;
                        }
                    }
                    TelemetryClient client2 =
                            this.telemetryClient;
                    // The telemetry client is created lazily on the first send.
                    if (client2 == null) {
                        Context appContext = context;
                        this.telemetryClient = new TelemetryClient(appContext);
                    }
                    this.telemetryClient.log(report);
                    this.pendingTelemetry = null;
                }
                break;
            }
            case 18: {
                ConnectionReport connectionReport = (ConnectionReport) message.obj;
                // A zero delay sends the report at once as a one-item batch and leaves
                // pendingTelemetry alone.
                if (connectionReport.delayMillis == 0L) {
                    ParcelableItems telemetry = new ParcelableItems(connectionReport.resultCode, Arrays.asList(connectionReport.report));
                    if (this.telemetryClient == null) {
                        this.telemetryClient = new TelemetryClient(this.context);
                    }
                    this.telemetryClient.log(telemetry);
                } else {
                    ParcelableItems telemetry = this.pendingTelemetry;
                    if (telemetry != null) {
                        List<ServerOptions> logEvent = telemetry.items;
                        // The open batch is flushed early when its count differs or it already
                        // holds at least sequence items; for example, sequence 3 and 3 items
                        // flushes it, and 2 items appends instead.
                        if (telemetry.count != connectionReport.resultCode
                                || (logEvent != null && logEvent.size() >= connectionReport.sequence)) {
                            // The scheduled flush is cancelled because the batch is sent now.
                            this.handler.removeMessages(17);
                            ParcelableItems report = this.pendingTelemetry;
                            if (report != null) {
                                if (report.count > 0 || canSendTelemetry()) {
                                    TelemetryClient client2 =
                                            this.telemetryClient;
                                    if (client2 == null) {
                                        Context appContext = context;
                                        this.telemetryClient = new TelemetryClient(appContext);
                                    }
                                    this.telemetryClient.log(report);
                                }
                                this.pendingTelemetry = null;
                            }
                        } else {
                            ParcelableItems existing =
                                    this.pendingTelemetry;
                            ServerOptions request = connectionReport.report;
                            if (existing.items == null) {
                                existing.items = new ArrayList<>();
                            }
                            existing.items.add(request);
                        }
                    }

                    // After a flush, or with no open batch, a new batch starts with this report
                    // and message 17 is scheduled; an appended report relies on the flush already
                    // scheduled.
                    if (this.pendingTelemetry == null) {
                        ArrayList<ServerOptions> list = new ArrayList<>();
                        list.add(connectionReport.report);
                        int resultCode = connectionReport.resultCode;
                        this.pendingTelemetry = new ParcelableItems(resultCode, list);
                        Handler handler = this.handler;
                        Message messageDelayed = handler.obtainMessage(17);
                        handler.sendMessageDelayed(messageDelayed, connectionReport.delayMillis);
                    }
                }
                break;
            }
            case 19: {
                this.pendingRetry = false;
                break;
            }
            default:
                // Unknown codes return false so the Handler may handle the message itself.
                return false;
        }

        return true;
    }

    public final boolean startResolution(ConnectionResult connectionResult, int clientId) {
        PendingIntent pendingIntent;
        app.dialog.ConnectionCallbacks server = this.availability;
        Context context = this.context;
        server.getClass();
        // On wearables no resolution is shown, so reportErrorResult fails the calls instead.
        if (DeviceFeatures.isWearable(context)) {
            return false;
        } else {
            // The result's own PendingIntent is preferred; otherwise one is built from the error
            // code, and a null one means no resolution.
            if (connectionResult.hasResolution()) {
                pendingIntent = connectionResult.pendingIntent;
            } else {
                int errorCode = connectionResult.errorCode;
                pendingIntent = server.buildErrorIntent(context, errorCode, null, 0);
            }
            if (pendingIntent != null) {
                int errorCode = connectionResult.errorCode;
                int mutableFlag = PendingIntentFlags.PENDING_INTENT_MUTABLE_FLAG;
                Intent intent = new Intent(context, GoogleApiActivity.class);
                intent.putExtra("pending_intent", pendingIntent);
                // GoogleApiActivity receives the failing client id and the notify_manager flag
                // alongside the resolution intent.
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", true);
                // Request code 0 with the fixed flag combined with the mutability flag.
                PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 134217728 | mutableFlag);
                server.showError(context, errorCode, activity);
                return true;
            }
        }
        return false;
    }

    @WorkerThread
    public final ApiRequest<?> registerClient(zN<?> client) {
        ApiKey<?> api = client.apiKey;
        ApiRequest connection = (ApiRequest<?>) this.clients.get(api);
        // An existing request is reused, so repeated registration never creates a second one per
        // key.
        if (connection == null) {
            connection = new ApiRequest(this, client);
            this.clients.put(api, connection);
        }
        if (connection.client.requiresSignIn()) {
            // The set ignores duplicates, so re-registering does not add the key twice.
            this.signInRequiredKeys.add(api);
        }
        // connect is called even on a request that already existed.
        connection.connect();
        return connection;
    }
}
